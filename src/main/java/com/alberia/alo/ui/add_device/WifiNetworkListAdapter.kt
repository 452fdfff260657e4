/*
 * Shows a list of Wi-Fi networks, one card per WifiNetworksModel in dateList. It reports the
 * tapped network through the OnSelectClickListener given to the constructor, which each view
 * holder also carries.
 */
package com.alberia.alo.ui.add_device

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.R
import com.alberia.alo.databinding.ItemWifiListBinding
import com.alberia.alo.model.common.WifiNetworksModel

class WifiNetworkListAdapter(private val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<WifiNetworkListAdapter.ListViewHolder>() {

    /**
     * Backs getItemCount and onBindViewHolder, so its size sets the number of rows.
     */
    var dateList: ArrayList<WifiNetworksModel> = ArrayList()

    interface OnSelectClickListener {
        fun onSelectClick(model: WifiNetworksModel)
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    override fun onBindViewHolder(viewHolder: ListViewHolder, position: Int) {
        val model = dateList[position]

        with(viewHolder.itemRowBinding) {
            // Null or empty values are written as an empty string, so a recycled row never keeps
            // the previous network's text.
            if (!model.ssid.isNullOrEmpty()) tvSSID.text = model.ssid else tvSSID.text = ""
            if (!model.mac.isNullOrEmpty()) tvMac.text =
                model.mac else tvMac.text = ""

            // The listener is set on every bind, so it captures this position's model and not the
            // one the holder showed before.
            cardView.setOnClickListener {
                viewHolder.onSelectClickListener.onSelectClick(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        val itemRowBinding: ItemWifiListBinding = ItemWifiListBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_wifi_list,
                parent, false
            )
        )
        return ListViewHolder(itemRowBinding, onSelectClickListener)
    }

    // holds a reference to each item of RecyclerView
    class ListViewHolder(
        val itemRowBinding: ItemWifiListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) :
        RecyclerView.ViewHolder(itemRowBinding.root)
}
