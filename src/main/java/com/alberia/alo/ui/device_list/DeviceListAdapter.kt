/*
 * Lists devices in a RecyclerView and narrows them by name through Android's Filter.
 * setDataAndNotify loads the master list and resets the visible list to it. performFiltering
 * builds the matching subset, publishResults swaps it in, and item counts and binding read only
 * the filtered list.
 */
package com.alberia.alo.ui.device_list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemTrackerDeviceListBinding
import com.alberia.alo.model.user_devices.Device

import java.util.Locale

class DeviceListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<DeviceListAdapter.DeviceListViewHolder>(), Filterable {
    /**
     * Master list, which filtering always reads, so an empty query brings back every device.
     */
    private var deviceArrayList = ArrayList<Device>()
    private var deviceListFiltered = ArrayList<Device>()
    override fun getFilter(): Filter = object : Filter() {
        public override fun performFiltering(sequence: CharSequence?): FilterResults {
            val value: String = sequence?.toString() ?: ""
            val result: ArrayList<Device>
            if (value.isEmpty()) {
                // An empty or null query returns the master list itself, not a copy, so both
                // fields then share one list.
                result = deviceArrayList
            } else {
                val destination = ArrayList<Device>()
                for (item in deviceArrayList) {
                    // Case-insensitive substring match under Locale.ROOT, so query "tru" keeps
                    // "Old TRUCK 2". A null DEVICE_NAME counts as empty and is dropped here.
                    if (!item.DEVICE_NAME.orEmpty().lowercase(Locale.ROOT)
                        .contains(value.lowercase(Locale.ROOT))
                    ) continue
                    destination.add(item)
                }
                result = ArrayList(destination)
            }
            return FilterResults().also { it.values = result }
        }

        public override fun publishResults(sequence: CharSequence?, filterResults: FilterResults?) {
            // A null result becomes an empty list, and the whole list is redrawn because no
            // per-item diff is computed.
            deviceListFiltered = filterResults?.values as ArrayList<Device>? ?: ArrayList()
            this@DeviceListAdapter.notifyDataSetChanged()
        }
    }

    public override fun getItemCount(): Int {
        return deviceListFiltered.size
    }

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeviceListViewHolder {
        val inflate = ItemTrackerDeviceListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeviceListViewHolder(inflate, onSelectClickListener)
    }

    /**
     * Both fields keep the caller's list without copying, discarding any active filter result.
     */
    fun setDataAndNotify(data: ArrayList<Device>) {
        deviceArrayList = data
        deviceListFiltered = data
        notifyDataSetChanged()
    }

    public override fun onBindViewHolder(viewHolder: DeviceListViewHolder, idx: Int) {
        val deviceList = deviceListFiltered[idx]
        viewHolder.itemRowBinding.tvDeviceName.setText(deviceList.DEVICE_NAME)
        viewHolder.itemRowBinding.tvStatus.setText(if (deviceList.STATUS) "Online" else "Offline")
        // The listener gets no position or device, so it cannot tell which row was tapped.
        viewHolder.itemRowBinding.cardView.setOnClickListener { viewHolder.onSelectClickListener.onSelectClick() }
    }

    class DeviceListViewHolder(
        val itemRowBinding: ItemTrackerDeviceListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    interface OnSelectClickListener {
        fun onSelectClick()
    }
}
