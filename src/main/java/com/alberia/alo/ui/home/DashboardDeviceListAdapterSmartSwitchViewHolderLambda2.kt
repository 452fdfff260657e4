/*
 * Dispatches a click by classId: 0 requests reactivation of a smart-switch status item, and any
 * other value passes a device group from a vehicle-tracker row to its listener's onSelectClick.
 */
package com.alberia.alo.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter

class DashboardDeviceListAdapterSmartSwitchViewHolderLambda2(
    val holder: RecyclerView.ViewHolder,
    val o: Any,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // classId selects which holder and item this shared listener serves
        when (classId) {
            // Both casts throw ClassCastException unless holder and item were stored for classId
            // 0.
            0 -> {
                val holder = holder as DashboardDeviceListAdapter.SmartSwitchViewHolder
                val exp = o as DeviceCurrentStatusDataModelWithExp
                holder.onSelectClickListener.onReActivateClick(exp)
                return
            }

            else -> {
                val holder = holder as DeviceExpandableListAdapter.VehicleTrackerViewHolder
                val model = o as DeviceCategoryGroupModel
                // The device group is reported with the fixed string Fuel, which is the only
                // difference from the matching listener that passes Dashboard.
                holder.onSelectClickListener.onSelectClick(model,"Fuel")
                return
            }
        }
    }
}
