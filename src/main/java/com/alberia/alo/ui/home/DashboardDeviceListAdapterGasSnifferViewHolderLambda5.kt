/*
 * Forwards a click to the holder's listener, with classId choosing whether a status model is
 * reactivated or a category group is selected.
 */
package com.alberia.alo.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter

class DashboardDeviceListAdapterGasSnifferViewHolderLambda5(val holder: RecyclerView.ViewHolder, val o: Any, val classId: Int): View.OnClickListener { override fun onClick(v: View) { when (classId) { 
    // Only 0 picks reactivation; every other classId casts to the expandable list's gas sniffer
    // holder and sends "History", and a mismatched holder or payload throws ClassCastException on
    // click.
    0 -> { (holder as DashboardDeviceListAdapter.GasSnifferViewHolder).onSelectClickListener.onReActivateClick(o as DeviceCurrentStatusDataModelWithExp) }
    else -> { (holder as DeviceExpandableListAdapter.GasSnifferViewHolder).onSelectClickListener.onSelectClick(o as DeviceCategoryGroupModel, "History") }
} } }
