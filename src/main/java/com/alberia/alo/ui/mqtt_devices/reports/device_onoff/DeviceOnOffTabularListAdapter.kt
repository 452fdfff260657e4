/*
 * Shows one RecyclerView row per element of dataList, with a device name, an icon, a date and an
 * occurrence count. The adapter takes a device category at construction and hands it to every
 * ListViewHolder, so all rows share one icon. onBindViewHolder writes each field from the record
 * at that position. Any missing field is set to an empty string rather than left untouched. The
 * count gets a singular or plural suffix that depends on the raw value.
 */
package com.alberia.alo.ui.mqtt_devices.reports.device_onoff

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemSwitchReportDeviceOnOffOccurrenceTabularListBinding
import com.alberia.alo.model.mqtt_device_common.report.DeviceOnOffTabularDataModel
import com.alberia.alo.util.IotUtils

import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * deviceCategory is fixed for the adapter's lifetime, and onCreateViewHolder passes it into each
 * holder.
 */
class DeviceOnOffTabularListAdapter(val deviceCategory: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: ArrayList<DeviceOnOffTabularDataModel> = arrayListOf()

    class ListViewHolder(val itemRowBinding: ItemSwitchReportDeviceOnOffOccurrenceTabularListBinding, val deviceCategory: String) :
            RecyclerView.ViewHolder(itemRowBinding.root) {
        private val formatter = SimpleDateFormat("MM dd, yyyy")
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listHolder = holder as ListViewHolder
        // The cast is valid because onCreateViewHolder only creates ListViewHolder.
        val data: DeviceOnOffTabularDataModel = dataList[position]

        val isDeviceNameExist = !data.deviceName.isNullOrEmpty()
        val isDateExist = !data.date.isNullOrEmpty()

        val itemRowBinding = listHolder.itemRowBinding

        when {
            // The else branch blanks the name so a recycled row does not keep an earlier device's
            // name.
            isDeviceNameExist -> itemRowBinding.tvDeviceName.text = data.deviceName
            else -> itemRowBinding.tvDeviceName.text = ""
        }

        // The icon resource comes from IotUtils for the holder's category and is loaded with a
        // null theme. It is set again on every bind, but it is the same for all rows.
        itemRowBinding.ivDeviceImage.setImageDrawable(
            ResourcesCompat.getDrawable(
                itemRowBinding.ivDeviceImage.resources,
                IotUtils.getVehicleTypeIcon(listHolder.deviceCategory),
                null
            )
        )

        when {
            isDateExist -> {
                // Converts from the yyyy-MM-dd input pattern to the dd MMM display pattern; null
                // or empty dates skip parsing.
                itemRowBinding.tvLogDate.text =
                        IotUtils.parseDateTimeWithFormat(
                                data.date,
                                "yyyy-MM-dd",
                                "dd MMM"
                        )
            }
            else -> {
                itemRowBinding.tvLogDate.text = ""
            }
        }

        when {
            data.value != null -> {
                itemRowBinding.tvOccurrences.text = when {
                    // The raw value decides the suffix, not the formatted text. Values of 1.0 or
                    // less, including 0, take "occurrence", and 2.0 takes "occurrences".
                    data.value <= 1.0 -> {
                        IotUtils.getDoublePrecised(
                            0,
                            data.value
                        ) + " occurrence"
                    }
                    else -> {
                        IotUtils.getDoublePrecised(
                            0,
                            data.value
                        ) + " occurrences"
                    }
                }
            }
            else -> {
                // A null value clears the text so recycled rows show nothing.
                itemRowBinding.tvOccurrences.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder =
            ListViewHolder(
                    ItemSwitchReportDeviceOnOffOccurrenceTabularListBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ), deviceCategory
            )
}
