/*
 * Routes a view click to one of ten actions, chosen by the handlerId fixed at construction. Most
 * ids cast target to a screen class and pass the clicked view to that class's static click
 * handler, so the screen's own code decides what the click does. Ids 3 and 4 instead treat target
 * as a dashboard list row holder and start a screen from that row's context. Both fields are
 * immutable, so the id and target must be paired correctly when the listener is built; a
 * mismatched pair throws ClassCastException only when the view is clicked.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.b2b_features.attendance.history.activity.AttendanceSolutionHistoryActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSSettings
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.map_and_location.TrackerSettingsFragment
import com.alberia.alo.ui.map_and_location.TripsListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.UpdateSwitchDialogFragment
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity

/**
 * Shared click listener; [handlerId] selects which screen's handler runs for [target].
 */
class DashboardFragmentExternalSyntheticLambda52(
    @JvmField val target: Any,
    @JvmField val handlerId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Both values are read once per click, and since neither field can change, a given
        // listener instance takes the same branch on every click.
        val i = handlerId
        val obj = target
        when (i) {
            0 -> DashboardFragment.onFirstClick(obj as DashboardFragment, view)
            1 -> AssetDetailsActivity.onFirstClick(obj as AssetDetailsActivity, view)
            2 -> AttendanceSolutionHistoryActivity.onFirstClick(obj as AttendanceSolutionHistoryActivity, view)
            3 -> {
                val assetTrackerViewHolder = obj as DashboardDeviceListAdapter.AssetTrackerViewHolder
                // The row's root view context is used both to build the Intent and to start it,
                // and no extras are attached, so the detector list opens without a device
                // category.
                assetTrackerViewHolder.itemRowBinding.rootView.context.startActivity(Intent(assetTrackerViewHolder.itemRowBinding.rootView.context, AloDetectorListActivity::class.java))
            }
            4 -> {
                val vehicleTrackerViewHolder = obj as DashboardDeviceListAdapter.VehicleTrackerViewHolder
                val intent = Intent(vehicleTrackerViewHolder.itemRowBinding.rootView.context, TripsListActivity::class.java)
                // The "device_category" extra is set before startActivity so TripsListActivity
                // receives the vehicle tracker category.
                intent.putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.getCategory())
                vehicleTrackerViewHolder.itemRowBinding.rootView.context.startActivity(intent)
            }
            5 -> ActivityVTSSettings.onFirstClick(obj as ActivityVTSSettings, view)
            6 -> TrackerCurrentLocationActivity_bk.onFirstClick(obj as TrackerCurrentLocationActivity_bk, view)
            7 -> TrackerSettingsFragment.onFirstClick(obj as TrackerSettingsFragment, view)
            // The else branch below catches every id other than 0 to 8, including negatives and 9
            // or above, so for those ids target must be a VehicleHighlightsActivity.
            8 -> UpdateSwitchDialogFragment.onViewClick(obj as UpdateSwitchDialogFragment, view)
            else -> VehicleHighlightsActivity.onFirstClick(obj as VehicleHighlightsActivity, view)
        }
    }
}
