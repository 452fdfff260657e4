/*
 * Dispatches a click by classId: 0 sends a status item to the smoke-detector holder's reactivation
 * callback, and any other value passes an alert item from a VTS dashboard alert-list row to that
 * row's listener.
 */
package com.alberia.alo.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.model.alert.AlertModelAPI
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp
import com.alberia.alo.ui.dashboard.vts.VTSDashboardAlertListAdapter

class DashboardDeviceListAdapterSmokeDetectorViewHolderLambda4(
    val holder: RecyclerView.ViewHolder,
    val o: Any,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // classId selects which holder and item this shared listener serves
        when (classId) {
            // Holder and item must both fit this branch, or the casts throw ClassCastException.
            0 -> {
                val holder = holder as DashboardDeviceListAdapter.SmokeDetectorViewHolder
                val exp = o as DeviceCurrentStatusDataModelWithExp
                holder.onSelectClickListener.onReActivateClick(exp)
                return
            }

            else -> {
                // Any non-zero classId is treated as an alert row, and its AlertModelAPI item goes
                // to onSelectClick.
                val holder = holder as VTSDashboardAlertListAdapter.ListViewHolder
                val api = o as AlertModelAPI
                holder.onSelectClickListener.onSelectClick(api)
                return
            }
        }
    }
}
