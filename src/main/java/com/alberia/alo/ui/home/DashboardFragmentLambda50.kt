/*
 * Sends clicks to onClick50 handlers chosen by caseId, casting the untyped target to the type that
 * owns each case. Case 1 opens the geofence list from a dashboard row. It takes the asset tracker
 * row holder as its target and tags the request with a device category so the list can be scoped.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View

import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSSettings
import com.alberia.alo.ui.map_and_location.TrackerSettingsFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.UpdateNGangDeviceDialog
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity

class DashboardFragmentLambda50(target: Any?, caseId: Int) : View.OnClickListener {
    val caseId: Int = caseId
    val target: Any? = target

    override fun onClick(view: View) {
        when (caseId) {
            0 -> DashboardFragment.onClick50(target as DashboardFragment, view)
            1 -> {
                val holder = target as DashboardDeviceListAdapter.AssetTrackerViewHolder
                val intent = Intent(holder.itemRowBinding.rootView.context, GeoFenceListActivity::class.java)
                // The category is stored under the literal key device_category. Whatever reads it
                // has to use the same string and expect the same value type as DeviceCategory's
                // category.
                intent.putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
                holder.itemRowBinding.rootView.context.startActivity(intent)
            }
            2 -> ActivityVTSSettings.onClick50(target as ActivityVTSSettings, view)
            3 -> TrackerSettingsFragment.onClick50(target as TrackerSettingsFragment, view)
            4 -> UpdateNGangDeviceDialog.onClick50(target as UpdateNGangDeviceDialog, view)
            else -> VehicleHighlightsActivity.onClick50(target as VehicleHighlightsActivity, view)
        }
    }
}
