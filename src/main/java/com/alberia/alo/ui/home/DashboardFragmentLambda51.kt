/*
 * Covers eleven explicit onClick51 cases plus a fallback, casting the target to the class named in
 * each branch. Two branches start screens inline from dashboard rows. Each builds an intent from
 * the row holder's root view context, adds a device_category extra, and starts the screen. Each
 * row type supplies its own category, so the same geofence list screen is reused for asset tags
 * and vehicle trackers. The meaning of each caseId is local to this class.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View

import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_circle.incidents.AddIncidentActivity
import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSSettings
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.ui.map_and_location.TrackerSettingsFragment
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.UpdateNGangDeviceDialog
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity

class DashboardFragmentLambda51(target: Any?, caseId: Int) : View.OnClickListener {
    val caseId: Int = caseId
    val target: Any? = target

    override fun onClick(view: View) {
        // Values 11 and above and any negative value fall through to VehicleHighlightsActivity.
        when (caseId) {
            0 -> DashboardFragment.onClick51(target as DashboardFragment, view)
            1 -> AddIncidentActivity.onClick51(target as AddIncidentActivity, view)
            2 -> AssetDetailsActivity.onClick51(target as AssetDetailsActivity, view)
            3 -> {
                val holder = target as DashboardDeviceListAdapter.AssetTrackerViewHolder
                // Case 3 expects an asset tracker row and opens its location history tagged as
                // ALO_DETECTOR_TAG.
                val intent = Intent(holder.itemRowBinding.rootView.context, TrackerLocationHistoryActivity::class.java)
                intent.putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
                holder.itemRowBinding.rootView.context.startActivity(intent)
            }
            4 -> {
                // Case 4 needs the vehicle tracker holder, not the asset tracker one. An asset
                // tracker holder passed here would fail the cast.
                val holder = target as DashboardDeviceListAdapter.VehicleTrackerViewHolder
                val intent = Intent(holder.itemRowBinding.rootView.context, GeoFenceListActivity::class.java)
                // ALO_VEHICLE_TRACKER is used instead of the detector tag, which tells the shared
                // geofence list which kind of device it is showing.
                intent.putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
                holder.itemRowBinding.rootView.context.startActivity(intent)
            }
            5 -> ActivityVTSSettings.onClick51(target as ActivityVTSSettings, view)
            6 -> TrackerCurrentLocationActivity_bk.onClick51(target as TrackerCurrentLocationActivity_bk, view)
            7 -> TrackerSettingsFragment.onClick51(target as TrackerSettingsFragment, view)
            8 -> GasSnifferLeakageHistoryActivity.onClick51(target as GasSnifferLeakageHistoryActivity, view)
            9 -> UpdateNGangDeviceDialog.onClick51(target as UpdateNGangDeviceDialog, view)
            10 -> ExpenseLogListActivity.onClick51(target as ExpenseLogListActivity, view)
            else -> VehicleHighlightsActivity.onClick51(target as VehicleHighlightsActivity, view)
        }
    }
}
