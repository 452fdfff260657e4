/*
 * Shows MQTT devices in a RecyclerView with name, location, icon and an online/offline status, and
 * filters them by heartbeat. setDataAndNotify loads the full list into both dateList and
 * filteredDataList. getFilter later rebuilds filteredDataList from dateList and reports the new
 * size through OnSelectClickListener.onFilter. Binding and item count always read
 * filteredDataList, so a filter stays in effect until new data is set or an empty query is run.
 */
package com.alberia.alo.ui.dashboard.mqtt.current_device_status

import android.annotation.SuppressLint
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
import java.util.Locale

class MqttCurrentDeviceStatusListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<MqttCurrentDeviceStatusListAdapter.ListViewHolder>(), Filterable {

    /**
     * Unfiltered source list; every filter pass starts from it.
     */
    private var dateList: ArrayList<MQTTCommonDeviceModel> = ArrayList()
    private var filteredDataList: ArrayList<MQTTCommonDeviceModel> = ArrayList()

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterValue = charSequence?.toString() ?: ""
                val result: ArrayList<MQTTCommonDeviceModel>
                // An empty or null query restores the whole list.
                if (filterValue.isEmpty()) {
                    result = dateList
                } else {
                    result = dateList.filter { model ->
                        val heartbeat = model.heartbeat == true
                        // Matching ignores case: "ON" keeps devices whose heartbeat is true, "Off"
                        // keeps those whose heartbeat is false or null, and any other text yields
                        // an empty list.
                        heartbeat && filterValue.lowercase(Locale.ROOT) == "on" ||
                                !heartbeat && filterValue.lowercase(Locale.ROOT) == "off"
                    }.toCollection(ArrayList())
                }
                val filteredResults = FilterResults()
                filteredResults.values = result
                return filteredResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // A null result empties the shown list rather than keeping the old one, and the
                // listener gets the new count, for example 0 for an unknown query.
                filteredDataList = (filterResults?.values as ArrayList<MQTTCommonDeviceModel>?) ?: ArrayList()
                notifyDataSetChanged()
                onSelectClickListener.onFilter(filteredDataList.size)
            }
        }
    }

    override fun getItemCount(): Int = filteredDataList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setDataAndNotify(data: ArrayList<MQTTCommonDeviceModel>) {
        this.dateList = data
        // Both fields refer to the same list until the next filter pass replaces filteredDataList.
        this.filteredDataList = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ListViewHolder, position: Int) {
        val item = filteredDataList[position]
        viewHolder.itemRowBinding.run {
            // Missing names and locations are shown as empty text
            this.tvDeviceName.text = item.deviceName.orEmpty()
            this.tvLocationName.text = item.location.orEmpty()

            this.ivDeviceImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    ivDeviceImage.resources,
                    IotUtils.getDeviceIconForListBySubCategory(item.deviceSubCategory),
                    null
                )
            )

            // If reading heartbeat throws, binding stops here. Name, location and icon are already
            // set, but the status text and color keep whatever the recycled row last showed.
            val heartBeat = try {
                item.heartbeat
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            try {
                // A true heartbeat shows online in green; false and null both show offline in red.
                when (heartBeat) {
                    true -> {
                        tvIgnition.text = tvIgnition.context.getString(R.string.text_online)
                        deviceStatusContainer.setBackgroundColor(deviceStatusContainer.context.getColor(R.color.green_accents_75))
                    }

                    else -> {
                        // Combine false and null cases since they are the same
                        tvIgnition.text = tvIgnition.context.getString(R.string.text_offline)
                        deviceStatusContainer.setBackgroundColor(deviceStatusContainer.context.getColor(R.color.danger_red))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding = ItemMokoSwitchDeviceListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return ListViewHolder(binding, onSelectClickListener)
    }

    class ListViewHolder(val itemRowBinding: ItemMokoSwitchDeviceListBinding, val onSelectClickListener: OnSelectClickListener) :
        RecyclerView.ViewHolder(itemRowBinding.rootView)

    /**
     * Host callback that receives the row count after each filter pass.
     */
    interface OnSelectClickListener {
        fun onFilter(size: Int)
    }
}
