/*
 * Shows MQTT devices in a RecyclerView, one card per device with its name, MAC and an icon chosen
 * by sub-category, and reports a tapped card to the listener passed in. Rows come from the public
 * dateList, which callers fill or replace; onCreateViewHolder inflates each row and
 * onBindViewHolder fills it by position.
 */
package com.alberia.alo.ui.mqtt_devices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemRemoveSwitchListBinding
import com.alberia.alo.model.mqtt_device_common.MQTTCommonDeviceModel
import com.alberia.alo.util.IotUtils

class MqttAllDeviceListListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for getItemCount and onBindViewHolder, so an empty list shows no rows.
     */
    var dateList = ArrayList<MQTTCommonDeviceModel>()
    override fun getItemCount(): Int {
        return this.dateList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = dateList[position]
        // The cast holds because onCreateViewHolder returns only ListViewHolder instances,
        // whatever the viewType.
        val listViewHolder = holder as ListViewHolder
        listViewHolder.apply {
            itemRowBinding.tvDeviceName.text = model.deviceName
            itemRowBinding.tvDeviceMac.text = model.mac
            // Each bind sets a new listener that captures this row's model, so a recycled card
            // reports the device it now shows.
            itemRowBinding.cardView.setOnClickListener { onSelectClickListener.onSelectClick(model) }
            itemRowBinding.ivDeviceIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    itemRowBinding.ivDeviceIcon.resources,
                    IotUtils.getDeviceIconForListBySubCategory(model.deviceSubCategory),
                    null
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ListViewHolder(
            ItemRemoveSwitchListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onSelectClickListener
        )
    }

    class ListViewHolder(
        val itemRowBinding: ItemRemoveSwitchListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) :
        RecyclerView.ViewHolder(
            itemRowBinding.root
        )

    interface OnSelectClickListener {
        fun onSelectClick(productData: MQTTCommonDeviceModel)
    }
}
