/*
 * On each click, the smoke-detector holder's listener receives the bound status item through
 * onReActivateClick, so it can request reactivation.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp

class DashboardDeviceListAdapterSmokeDetectorViewHolderLambda1(
    val holder: DashboardDeviceListAdapter.SmokeDetectorViewHolder,
    val exp: DeviceCurrentStatusDataModelWithExp
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.onSelectClickListener.onReActivateClick(exp)
    }
}
