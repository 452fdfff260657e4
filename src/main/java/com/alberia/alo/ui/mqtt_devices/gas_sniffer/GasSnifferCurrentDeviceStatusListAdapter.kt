/*
 * Shows MQTT devices in a RecyclerView, each row with a name, a location, a sub-category icon and
 * a status badge, and narrows the rows by status through its Filter. setDataAndNotify stores the
 * full list and resets the shown list to it. getFilter builds a filtered list from the full one,
 * and publishResults swaps that list in, redraws and reports the new count to the
 * OnSelectClickListener. onBindViewHolder and the filter decide status by the same rule: a device
 * without a true heartbeat is offline; otherwise isSafe true means safe and anything else means
 * unsafe.
 */
package com.alberia.alo.ui.mqtt_devices.gas_sniffer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemMokoSwitchDeviceListBinding
import com.alberia.alo.model.mqtt_device_common.MQTTCommonDeviceModel
import com.alberia.alo.util.IotUtils
import java.util.ArrayList
import java.util.Locale

class GasSnifferCurrentDeviceStatusListAdapter(
    val onSelectClickListener: OnSelectClickListener,
) : RecyclerView.Adapter<GasSnifferCurrentDeviceStatusListAdapter.ListViewHolder>(), Filterable {
    /**
     * Full, unfiltered list. Every filter query starts from it, so an earlier filter never narrows
     * a later one.
     */
    private var dateList = arrayListOf<MQTTCommonDeviceModel>()
    /**
     * List the adapter actually shows and counts; the filter results replace it.
     */
    private var filteredDataList = arrayListOf<MQTTCommonDeviceModel>()

    /**
     * Both fields end up pointing at the caller's list itself, not a copy, so any active filter is
     * dropped until getFilter is run again.
     */
    fun setDataAndNotify(data: ArrayList<MQTTCommonDeviceModel>) {
        dateList = data
        filteredDataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = filteredDataList.size

    override fun onBindViewHolder(viewHolder: ListViewHolder, i: Int) {
        val item = filteredDataList[i]

        with(viewHolder.itemRowBinding) {
            // Empty or null values are still written explicitly, so a recycled row never keeps the
            // previous device's name or location.
            if (!item.deviceName.isNullOrEmpty()) {
                tvDeviceName.text = item.deviceName
            } else {
                tvDeviceName.text = ""
            }

            if (!item.location.isNullOrEmpty()) {
                tvLocationName.text = item.location
            } else {
                tvLocationName.text = ""
            }

            // IotUtils maps the device's sub-category to a drawable resource id, and the icon is
            // loaded from that id.
            ivDeviceImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    ivDeviceImage.resources,
                    IotUtils.getDeviceIconForListBySubCategory(item.deviceSubCategory),
                    null
                )
            )

            val requiredDeviceStatus = try {
                item.heartbeat
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }


            try {
                // Example: heartbeat true with isSafe null takes the unsafe branch, since only
                // isSafe == true counts as safe; heartbeat null or false shows the offline badge.
                if (requiredDeviceStatus != null && item.heartbeat == true) {


                    if (item.isSafe != true) {

                        tvIgnition.text = tvIgnition.context.getString(R.string.text_unsafe)
                        this.deviceStatusContainer.setBackgroundColor(deviceStatusContainer.context.getColor(R.color.danger_red))
                        tvIgnition.setTextColor(
                            viewHolder.itemRowBinding.deviceStatusContainer.context.getColor(
                                R.color.driver_details_blue_card_bg
                            )
                        )
                    } else {
                        tvIgnition.text = tvIgnition.context.getString(R.string.text_safe)
                        this.deviceStatusContainer.setBackgroundColor(deviceStatusContainer.context.getColor(R.color.green_accents_75))
                        tvIgnition.setTextColor(
                            viewHolder.itemRowBinding.deviceStatusContainer.context.getColor(
                                R.color.driver_details_blue_card_bg
                            )
                        )
                    }
                } else {
                    tvIgnition.text = tvIgnition.context.getString(R.string.text_offline)
                    // Offline rows use a black_60 background with white text, unlike the text
                    // colour shared by the safe and unsafe badges.
                    this.deviceStatusContainer.setBackgroundColor(deviceStatusContainer.context.getColor(R.color.black_60))
                    tvIgnition.setTextColor(
                        viewHolder.itemRowBinding.deviceStatusContainer.context.getColor(
                            R.color.white
                        )
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ListViewHolder {
        val itemRowBinding =
            ItemMokoSwitchDeviceListBinding.inflate(LayoutInflater.from(parent.context), parent)
        // The holder keeps the listener too, though binding and filtering in this adapter call
        // only the adapter's own reference.
        return ListViewHolder(itemRowBinding, onSelectClickListener)
    }

    class ListViewHolder(
        val itemRowBinding: ItemMokoSwitchDeviceListBinding,
        val onSelectClickListener: OnSelectClickListener,
    ) :
        RecyclerView.ViewHolder(itemRowBinding.root)

    /**
     * Receives the number of rows left each time a filter result is published.
     */
    interface OnSelectClickListener {
        fun onFilter(itemCount: Int)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
                // A null query is treated as empty, which returns the full list.
                val charString = charSequence?.toString() ?: ""
                val resultList = if (charString.isEmpty()) {
                    this@GasSnifferCurrentDeviceStatusListAdapter.dateList
                } else {
                    dateList.filter { historyModel ->
                        when {
                            // Matching ignores case but needs the whole word: "Safe" matches,
                            // while "saf" or any other text yields an empty list.
                            charString.lowercase(Locale.ROOT) == "offline" -> {
                                // Anything without a true heartbeat, including null, counts as
                                // offline.
                                historyModel.heartbeat != true
                            }

                            charString.lowercase(Locale.ROOT) == "safe" -> {
                                historyModel.isSafe == true && historyModel.heartbeat == true
                            }

                            charString.lowercase(Locale.ROOT) == "unsafe" -> {
                                // Unsafe includes an online device whose isSafe is null, matching
                                // the badge logic in onBindViewHolder.
                                historyModel.isSafe != true && historyModel.heartbeat == true
                            }

                            else -> false
                        }
                    }.toCollection(arrayListOf())
                }

                return FilterResults().apply { values = resultList }
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Runs on the UI thread after performFiltering; a missing result becomes an empty
                // list rather than the full one.
                filteredDataList = if (filterResults?.values == null) {
                    arrayListOf()
                } else {
                    filterResults?.values as ArrayList<MQTTCommonDeviceModel>
                }
                notifyDataSetChanged()
                // The count is reported after the redraw, so the caller sees the same size the
                // list now shows.
                onSelectClickListener.onFilter(filteredDataList.size)

            }
        }
    }

}
