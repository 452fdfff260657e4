/*
 * Maps a click to one of ten actions by handlerId, with the view passed through to a static
 * handler on the class matching target. Ids 0 to 3 and 6 to 8 forward to screen handlers. Ids 4
 * and 5 start dashboard or list screens from a device row holder's context. The final branch
 * treats target as a MaterialDatePicker and routes the click to a handler on
 * VehicleHighlightsActivity. Because the casts run only inside onClick, an id paired with the
 * wrong target type is not caught until the click.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.history.activity.AttendanceSolutionHistoryActivity
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.vts.VehicleListActivity
import com.alberia.alo.ui.geofence.CreatePolyGonGeoFenceActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity

/**
 * Shared click listener; [handlerId] selects which screen's handler runs for [target].
 */
class DashboardFragmentExternalSyntheticLambda54(
    @JvmField val target: Any,
    @JvmField val handlerId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = handlerId
        val obj = target
        when (i) {
            0 -> DashboardFragment.onThirdClick(obj as DashboardFragment, view)
            1 -> AssetDetailsActivity.onThirdClick(obj as AssetDetailsActivity, view)
            2 -> AttendanceSolutionHistoryActivity.onSecondClick(obj as AttendanceSolutionHistoryActivity, view)
            3 -> CreatePolyGonGeoFenceActivity.onSecondClick(obj as CreatePolyGonGeoFenceActivity, view)
            4 -> {
                val assetTrackerViewHolder = obj as DashboardDeviceListAdapter.AssetTrackerViewHolder
                // The detector row opens the detector dashboard rather than the detector list used
                // by other listeners; the extra must be set before startActivity for the dashboard
                // to receive the detector tag category.
                val intent = Intent(assetTrackerViewHolder.itemRowBinding.rootView.context, ActivityAloDetectorDashBoard::class.java)
                intent.putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.getCategory())
                assetTrackerViewHolder.itemRowBinding.rootView.context.startActivity(intent)
            }
            5 -> {
                val vehicleTrackerViewHolder = obj as DashboardDeviceListAdapter.VehicleTrackerViewHolder
                // The vehicle row opens VehicleListActivity without any device category extra.
                vehicleTrackerViewHolder.itemRowBinding.rootView.context.startActivity(Intent(vehicleTrackerViewHolder.itemRowBinding.rootView.context, VehicleListActivity::class.java))
            }
            6 -> TrackerCurrentLocationActivity_bk.onSecondClick(obj as TrackerCurrentLocationActivity_bk, view)
            7 -> AddScheduleActivity.onFirstClick(obj as AddScheduleActivity, view)
            // Every id not matched above, such as 9 or a negative value, falls to else and
            // requires target to be a MaterialDatePicker.
            8 -> ExpenseLogListActivity.onSecondClick(obj as ExpenseLogListActivity, view)
            else -> VehicleHighlightsActivity.onDatePickerClick(obj as MaterialDatePicker<*>, view)
        }
    }
}
