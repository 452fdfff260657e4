/*
 * A RecyclerView adapter for gas-sniffer activity-log rows. Each row shows the device name, who
 * made the update, the event time and a note. Callers fill dataList directly and must notify the
 * adapter themselves.
 */
package com.alberia.alo.ui.mqtt_devices.gas_sniffer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemGasSnifferActivityLogBinding
import com.alberia.alo.model.mqtt.gas_sniffer.GasActivityLogDataModel
import com.alberia.alo.util.IotUtils

class GasSnifferActivityLogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; getItemCount reads its size.
     */
    var dataList: ArrayList<GasActivityLogDataModel> = ArrayList()

    class ListViewHolder(val itemRowBinding: ItemGasSnifferActivityLogBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGasSnifferActivityLogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ListViewHolder.
        val vh: ListViewHolder = holder as ListViewHolder
        val list = dataList[position]

        // Each field is cleared to an empty string when its value is missing, so recycled rows do
        // not keep stale text.
        if (!list.deviceName.isNullOrEmpty()) {
            vh.itemRowBinding.tvDeviceName.text = list.deviceName
        } else {
            vh.itemRowBinding.tvDeviceName.text = ""
        }

        if (!list.updatedBy.isNullOrEmpty()) {
            vh.itemRowBinding.tvUpdatedBy.text = list.updatedBy
        } else {
            vh.itemRowBinding.tvUpdatedBy.text = ""
        }

        if (!list.eventTime.isNullOrEmpty()) {
            // Unlike the history adapter, this one turns the timestamp into a single string that
            // combines the date and a 12-hour time.
            var inputDate = IotUtils.parseDateTimeWithFormat(
                list.eventTime.toString(),
                "yyyy-MM-dd HH:mm:ss",
                "MMM dd, yyyy hh:mm a"
            )
            vh.itemRowBinding.tvDate.text = inputDate
        } else {
            vh.itemRowBinding.tvDate.text = ""
        }

        // The note is shown as stored, with no trimming or formatting.
        if (!list.note.isNullOrEmpty()) {
            vh.itemRowBinding.tvNote.text = list.note
        } else {
            vh.itemRowBinding.tvNote.text = ""
        }
    }
}
