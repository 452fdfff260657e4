/*
 * Forwards a click to a listener held by one of three holder types, with classId choosing the
 * holder cast, the payload cast and the callback.
 */
package com.alberia.alo.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.model.billing.DeviceListWithDataBalanceModel
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp
import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceBillingListAdapter
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter

/**
 * The holder and payload are stored untyped and cast only on click, so each classId must be paired
 * with a matching holder and payload or the click throws ClassCastException.
 */
class DashboardDeviceListAdapterSmartSocketViewHolderLambda0(val holder: RecyclerView.ViewHolder, val o: Any, val classId: Int): View.OnClickListener { override fun onClick(v: View) { when (classId) { 
    0 -> { (holder as DashboardDeviceListAdapter.SmartSocketViewHolder).onSelectClickListener.onReActivateClick(o as DeviceCurrentStatusDataModelWithExp) }
    // classId 1 goes to the billing list's check-change listener instead of a select listener, and
    // any value other than 0 or 1 selects a category group with the "Manual" tag.
    1 -> { (holder as B2BWifiBalanceBillingListAdapter.ListViewHolder).onCheckChangeListener.onObdInfo(o as DeviceListWithDataBalanceModel) }
    else -> { (holder as DeviceExpandableListAdapter.SmartSocketViewHolder).onSelectClickListener.onSelectClick(o as DeviceCategoryGroupModel, "Manual") }
} } }
