/*
 * Shows one RecyclerView row per element of dataList, each with a date and a numeric value.
 * onCreateViewHolder inflates a row binding and wraps it in ListViewHolder. onBindViewHolder reads
 * the record at that position, reformats its date and prints its value with precision 0. Either
 * field is left blank when its source is null, or empty for the date. Callers fill or replace
 * dataList, and getItemCount follows its size.
 */
package com.alberia.alo.ui.mqtt_devices.reports.device_onoff

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemSwitchReportDeviceOnOffOccurrenceGraphicalListBinding
import com.alberia.alo.model.mqtt_device_common.report.DeviceOnOffGraphicalDataModel
import com.alberia.alo.util.IotUtils

import java.text.SimpleDateFormat
import java.util.ArrayList

class DeviceOnOffGraphicalListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder, so adapter positions are direct indexes
     * into it.
     */
    var dataList: ArrayList<DeviceOnOffGraphicalDataModel> = arrayListOf()

    class ListViewHolder(val itemRowBinding: ItemSwitchReportDeviceOnOffOccurrenceGraphicalListBinding) :
            RecyclerView.ViewHolder(itemRowBinding.root) {
        private val formatter = SimpleDateFormat("MM dd, yyyy")
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds ListViewHolder.
        val listHolder = holder as ListViewHolder
        val data: DeviceOnOffGraphicalDataModel = dataList[position]

        // Null and empty are both treated as missing, so the parser is only called with a
        // non-empty string.
        val isDateExist = !data.date.isNullOrEmpty()

        val itemRowBinding = listHolder.itemRowBinding

        when {
            isDateExist -> {
                // Converts from the yyyy-MM-dd input pattern to the dd MMM display pattern.
                itemRowBinding.tvDate.text =
                        IotUtils.parseDateTimeWithFormat(
                                data.date,
                                "yyyy-MM-dd",
                                "dd MMM"
                        )
            }
            else -> {
                // Rows are recycled, so the blank has to be written explicitly or the date of an
                // earlier bound row would stay visible.
                itemRowBinding.tvDate.text = ""
            }
        }

        when {
            data.value != null -> {
                // The 0 is the precision argument, so the value is shown without a fractional
                // part.
                itemRowBinding.tvValue.text = IotUtils.getDoublePrecised(
                        0,
                        data.value
                )

            }
            else -> {
                // Cleared for the same recycling reason as the date.
                itemRowBinding.tvValue.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder =
            ListViewHolder(
                    ItemSwitchReportDeviceOnOffOccurrenceGraphicalListBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )
}
