/*
 * Forwards a row click to the select listener of one of two holder types. classId 0 passes a
 * VehicleModel to the vehicle list holder, and any other id passes a DeviceCategoryGroupModel plus
 * the fixed tag "Cpanel" to the device list holder.
 */
package com.alberia.alo.ui.vts.vehicle

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.model.vts.vehicle.VehicleModel
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter

class VehicleLogListAdapterListViewHolderLambda0(
    private val holder: RecyclerView.ViewHolder,
    private val model: Any,
    private val classId: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // holder and model must match the chosen branch, or the casts throw ClassCastException.
        when (classId) {
            0 -> (holder as VehicleLogListAdapter.ListViewHolder).onSelectClickListener.onSelectClick(
                model as VehicleModel
            )

            else -> (holder as DeviceExpandableListAdapter.CircleViewHolder).onSelectClickListener.onSelectClick(
                (model as DeviceCategoryGroupModel), "Cpanel"
            )
        }
    }
}
