/*
 * A click on the view this is set on hands the captured status item to the smart-switch holder's
 * listener as a reactivation request.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp

class DashboardDeviceListAdapterSmartSwitchViewHolderLambda0(
    val holder: DashboardDeviceListAdapter.SmartSwitchViewHolder,
    val exp: DeviceCurrentStatusDataModelWithExp
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.onSelectClickListener.onReActivateClick(exp)
    }
}
