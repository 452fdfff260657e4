/*
 * Sends one click to one of three listeners, picked by the classId fixed at construction. A
 * classId of 1 passes a VisitHistoryDataModel to onSelectClick on a visit-history list holder.
 * Every other value passes a DeviceCurrentStatusDataModelWithExp to onReActivateClick.
 */
package com.alberia.alo.ui.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.model.bximco.VisitHistoryDataModel
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp
import com.alberia.alo.ui.bximco_features.visit.VisitHistoryAdapter

// Shared listener; classId selects which holder type and item it serves
class DashboardDeviceListAdapterAssetTrackerViewHolderLambda3(
    private val holder: RecyclerView.ViewHolder,
    private val o: Any,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                // These bare casts narrow holder and o for the call below. If the caller gives a
                // classId with the wrong holder or item type, the cast throws ClassCastException
                // only when the row is tapped.
                holder as DashboardDeviceListAdapter.AssetTrackerViewHolder
                o as DeviceCurrentStatusDataModelWithExp
                holder.onSelectClickListener.onReActivateClick(o)
            }

            1 -> {
                holder as VisitHistoryAdapter.ListViewHolder
                o as VisitHistoryDataModel
                holder.onSelectClickListener.onSelectClick(o)
            }

            else -> {
                // Every classId except 0 and 1 lands here, for example 2 or -1, so those values
                // must come with a vehicle-tracker holder.
                holder as DashboardDeviceListAdapter.VehicleTrackerViewHolder
                o as DeviceCurrentStatusDataModelWithExp
                holder.onSelectClickListener.onReActivateClick(o)
            }
        }
    }
}
