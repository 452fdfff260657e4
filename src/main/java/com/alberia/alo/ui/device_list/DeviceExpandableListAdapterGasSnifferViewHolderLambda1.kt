/*
 * Click listener that gives the stored DeviceCategoryGroupModel to the gas-sniffer row holder's
 * onSelectClickListener. The fixed label "Alerts" is the only value it adds.
 */
package com.alberia.alo.ui.device_list

import android.view.View
import com.alberia.alo.model.device.DeviceCategoryGroupModel

class DeviceExpandableListAdapterGasSnifferViewHolderLambda1 (
                                        private val holder: DeviceExpandableListAdapter.GasSnifferViewHolder,
                                        private val model: DeviceCategoryGroupModel)
    : View.OnClickListener {
        override fun onClick(view: View) {
            holder.onSelectClickListener.onSelectClick(model, "Alerts")
        }
    }
