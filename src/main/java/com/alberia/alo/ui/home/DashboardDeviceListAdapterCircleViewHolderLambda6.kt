/*
 * Uses classId to pick the call. 0 reactivates a device-status item via the circle holder. Any
 * other value passes a DeviceCategoryGroupModel to the expandable-list holder's onSelectClick with
 * the literal "GeoFencing".
 */
package com.alberia.alo.ui.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter

class DashboardDeviceListAdapterCircleViewHolderLambda6(
    private val holder: RecyclerView.ViewHolder,
    private val o: Any,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only 0 reaches the circle branch. All other values, such as 2, expect an expandable-list
        // holder and a category group, and throw ClassCastException otherwise.
        when (classId) {
            0 -> {
                holder as DashboardDeviceListAdapter.CircleViewHolder
                o as DeviceCurrentStatusDataModelWithExp
                holder.onSelectClickListener.onReActivateClick(o)
            }

            else -> {
                holder as DeviceExpandableListAdapter.AssetTrackerViewHolder
                o as DeviceCategoryGroupModel
                // The tag is fixed in this class, so every category selection made through it
                // carries "GeoFencing".
                holder.onSelectClickListener.onSelectClick(o, "GeoFencing")
            }
        }
    }


}
