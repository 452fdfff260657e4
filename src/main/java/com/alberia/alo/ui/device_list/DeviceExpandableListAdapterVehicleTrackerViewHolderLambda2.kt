/*
 * Turns a click into a "Hotspot" selection by passing the captured device group model to the
 * holder's select listener.
 */
package com.alberia.alo.ui.device_list

import android.view.View
import com.alberia.alo.model.device.DeviceCategoryGroupModel

class DeviceExpandableListAdapterVehicleTrackerViewHolderLambda2(
    val holder: DeviceExpandableListAdapter.VehicleTrackerViewHolder,
    val model: DeviceCategoryGroupModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view is ignored, and the listener is read from the holder at click time
        // rather than at construction.
        holder.onSelectClickListener.onSelectClick(model, "Hotspot")
    }
}
