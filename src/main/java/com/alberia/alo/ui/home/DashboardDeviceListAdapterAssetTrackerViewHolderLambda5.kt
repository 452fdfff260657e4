/*
 * Forwards a tap as onReActivateClick with the stored exp, through the asset-tracker holder when
 * classId is 0 and through the vehicle-tracker holder otherwise. The holder's real type must match
 * that choice.
 */
package com.alberia.alo.ui.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp

class DashboardDeviceListAdapterAssetTrackerViewHolderLambda5(
    private val holder: RecyclerView.ViewHolder,
    private val exp: DeviceCurrentStatusDataModelWithExp,
    private val classId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A classId of 0 casts to AssetTrackerViewHolder, and every other value casts to
        // VehicleTrackerViewHolder. A mismatch throws ClassCastException at click time, not at
        // construction.
        when (classId) {
            0 -> {
                (holder as DashboardDeviceListAdapter.AssetTrackerViewHolder).onSelectClickListener.onReActivateClick(
                    exp
                )
            }

            else -> {
                (holder as DashboardDeviceListAdapter.VehicleTrackerViewHolder).onSelectClickListener.onReActivateClick(
                    exp
                )
            }
        }
    }
}
