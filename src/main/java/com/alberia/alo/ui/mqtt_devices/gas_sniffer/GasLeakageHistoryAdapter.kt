/*
 * A RecyclerView adapter for gas-leak history rows. Each row shows a device name, a date and a
 * time taken from the same timestamp, and the reading with a PPM suffix. Callers fill dataList
 * directly, and no notify calls are made here.
 */
package com.alberia.alo.ui.mqtt_devices.gas_sniffer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemGasLeakageHistoryBinding
import com.alberia.alo.model.mqtt.gas_sniffer.GasHistoryDataModel
import com.alberia.alo.util.IotUtils

class GasLeakageHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; getItemCount reads its size, so callers must notify the adapter after
     * changing it.
     */
    var dataList: ArrayList<GasHistoryDataModel> = ArrayList()

    class ListViewHolder(val itemRowBinding: ItemGasLeakageHistoryBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemGasLeakageHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ListViewHolder.
        val vh: ListViewHolder = holder as ListViewHolder
        val list = dataList[position]

        // Every field is written on every bind, including an empty string when data is missing, so
        // a recycled view never keeps the text of a previous row.
        if (!list.deviceName.isNullOrEmpty()) {
            vh.itemRowBinding.tvDeviceName.text = list.deviceName
        } else {
            vh.itemRowBinding.tvDeviceName.text = ""
        }

        if (!list.date.isNullOrEmpty()) {
            // The same "yyyy-MM-dd HH:mm:ss" timestamp is parsed twice: here into a month-day-year
            // date, and below into a 12-hour time with AM/PM.
            var inputDate = IotUtils.parseDateTimeWithFormat(
                list.date.toString(), "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy"
            )
            vh.itemRowBinding.tvDate.text = inputDate
        } else {
            vh.itemRowBinding.tvDate.text = ""
        }

        if (!list.date.isNullOrEmpty()) {
            var time = IotUtils.parseDateTimeWithFormat(
                list.date.toString(), "yyyy-MM-dd HH:mm:ss", "hh:mm a"
            )
            vh.itemRowBinding.tvTime.text = time
        } else {
            vh.itemRowBinding.tvTime.text = ""
        }

        if (!list.value.isNullOrEmpty()) {
            // For example, a value of "120" is shown as "120 PPM".
            vh.itemRowBinding.tvPPM.text = "${list.value} PPM"
        } else {
            vh.itemRowBinding.tvPPM.text = ""
        }
    }
}
