/*
 * Forwards a tap to the asset-tracker holder's onSelectClickListener as onReActivateClick for the
 * exp item captured at construction, and ignores the clicked view.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp

class DashboardDeviceListAdapterAssetTrackerViewHolderLambda0(
    private val holder: DashboardDeviceListAdapter.AssetTrackerViewHolder,
    private val exp: DeviceCurrentStatusDataModelWithExp
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.onSelectClickListener.onReActivateClick(exp)
    }
}
