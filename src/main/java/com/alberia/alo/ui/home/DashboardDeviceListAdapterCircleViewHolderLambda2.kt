/*
 * Passes a click to onReActivateClick on the circle holder's onSelectClickListener, using the exp
 * captured at construction.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp

class DashboardDeviceListAdapterCircleViewHolderLambda2(
    private val holder: DashboardDeviceListAdapter.CircleViewHolder,
    private val exp: DeviceCurrentStatusDataModelWithExp
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.onSelectClickListener.onReActivateClick(exp)
    }
}
