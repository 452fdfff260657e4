/*
 * Calls the holder's reactivation callback with the stored status model on every click and ignores
 * the clicked view.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp

class DashboardDeviceListAdapterGasSnifferViewHolderLambda2(val holder: DashboardDeviceListAdapter.GasSnifferViewHolder, val exp: DeviceCurrentStatusDataModelWithExp) : View.OnClickListener { override fun onClick(v: View) { holder.onSelectClickListener.onReActivateClick(exp) } }
