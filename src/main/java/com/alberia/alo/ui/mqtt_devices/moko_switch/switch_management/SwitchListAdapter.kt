/*
 * RecyclerView adapter that shows device names and can narrow them by a search string. It holds a
 * full list and a filtered list; setDataAndNotify points both at the caller's list, and the filter
 * from getFilter builds a new filtered list from the full one by case-insensitive substring match
 * on the name. The filtered list alone drives the item count and binding. Row taps are passed to
 * the listener given to the constructor, which each view holder also carries.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemSmartSwitchListBinding
import com.alberia.alo.model.device.Device

class SwitchListAdapter(val onSelectClickListener: OnSelectClickListener) : RecyclerView.Adapter<SwitchListAdapter.SwitchListViewHolder>(), Filterable {
    private var deviceArrayList: ArrayList<Device> = arrayListOf()
    private var deviceListFiltered: ArrayList<Device> = arrayListOf()

    /**
     * Both fields refer to the same list, so every item shows until a filter runs.
     */
    fun setDataAndNotify(data: ArrayList<Device>) {
        deviceArrayList = data
        deviceListFiltered = data
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchListViewHolder {
        val view = ItemSmartSwitchListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SwitchListViewHolder(view, onSelectClickListener)
    }

    override fun getItemCount(): Int {
        return deviceListFiltered.size
    }

    /**
     * The position indexes the filtered list, the same list getItemCount counts.
     */
    override fun onBindViewHolder(holder: SwitchListViewHolder, position: Int) {
        deviceListFiltered[position].also { device ->
            with(holder.itemRowBinding) {

                tvDeviceName.text = device.DEVICE_NAME
                // The status text is fixed and does not depend on the device.
                tvStatus.text = "Online"

                // Set on each bind, replacing the listener of a recycled card, so a tap reports
                // the device it currently shows.
                cardView.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(device)
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Example: the query "BED" becomes "bed"; "Bed Room" lowercases to "bed room" and is
             * kept, while "Stairs" is dropped.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence?.toString() ?: ""
                // An empty or null query yields the full list itself, not a copy.
                val filtered = if (charString.isEmpty()) {
                    deviceArrayList
                } else {
                    ArrayList<Device>().let {
                        deviceArrayList.filter { item ->
                            (item.DEVICE_NAME.lowercase()
                                .contains(charString.lowercase()))
                        }.forEach { filteredItem -> it.add(filteredItem) }
                        it
                    }
                }
                return FilterResults().apply { values = filtered }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Null result values clear the list instead of failing the cast.
                deviceListFiltered = if (filterResults?.values == null) {
                    arrayListOf()
                } else {
                    filterResults.values as ArrayList<Device>
                }
                notifyDataSetChanged()
            }
        }
    }
    /**
     * The holder carries the listener so onBindViewHolder can reach it for the card click.
     */
    class SwitchListViewHolder(
        val itemRowBinding: ItemSmartSwitchListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.rootView)

    interface OnSelectClickListener {
        fun onSelectClick(device: Device)
    }
}
