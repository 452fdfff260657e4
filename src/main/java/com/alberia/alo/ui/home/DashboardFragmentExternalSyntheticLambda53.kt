/*
 * Dispatches a click to one of thirteen actions keyed by handlerId, each tied to one expected type
 * of target. Ids 0 to 4 and 7 to 11 cast target to a screen and forward the view to that screen's
 * static handler. Ids 5 and 6 start a list screen from a dashboard row holder's context. The else
 * branch differs in kind: its target is a MaterialDatePicker rather than a screen, and the handler
 * is found on ActivityVTSReportExpenditure. A wrong id and target pairing surfaces only on click,
 * as a failed cast.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.alo_circle.ACBasicInformationUpdateActivity
import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.bximco_features.visit.VisitDetailsActivity
import com.alberia.alo.ui.dashboard.vts.VehicleListActivity
import com.alberia.alo.ui.geofence.CreatePolyGonGeoFenceActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSSettings
import com.alberia.alo.ui.map_and_location.TrackerSettingsFragment
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import com.alberia.alo.ui.vts.reports.expenditure.ActivityVTSReportExpenditure

/**
 * Shared click listener; [handlerId] selects which screen's handler runs for [target].
 */
class DashboardFragmentExternalSyntheticLambda53(
    @JvmField val target: Any,
    @JvmField val handlerId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = handlerId
        val obj = target
        when (i) {
            0 -> DashboardFragment.onSecondClick(obj as DashboardFragment, view)
            1 -> ACBasicInformationUpdateActivity.onViewClick(obj as ACBasicInformationUpdateActivity, view)
            2 -> AssetDetailsActivity.onSecondClick(obj as AssetDetailsActivity, view)
            3 -> VisitDetailsActivity.onViewClick(obj as VisitDetailsActivity, view)
            4 -> CreatePolyGonGeoFenceActivity.onFirstClick(obj as CreatePolyGonGeoFenceActivity, view)
            5 -> {
                val assetTrackerViewHolder = obj as DashboardDeviceListAdapter.AssetTrackerViewHolder
                // Starts the detector list with a bare Intent built from the row's own context; no
                // category extra is passed.
                assetTrackerViewHolder.itemRowBinding.rootView.context.startActivity(Intent(assetTrackerViewHolder.itemRowBinding.rootView.context, AloDetectorListActivity::class.java))
            }
            6 -> {
                val vehicleTrackerViewHolder = obj as DashboardDeviceListAdapter.VehicleTrackerViewHolder
                // Unlike the vehicle row paths that attach a "device_category" extra, this one
                // opens VehicleListActivity with no extras.
                vehicleTrackerViewHolder.itemRowBinding.rootView.context.startActivity(Intent(vehicleTrackerViewHolder.itemRowBinding.rootView.context, VehicleListActivity::class.java))
            }
            7 -> ActivityVTSSettings.onSecondClick(obj as ActivityVTSSettings, view)
            8 -> TrackerSettingsFragment.onSecondClick(obj as TrackerSettingsFragment, view)
            9 -> ScheduleDetailsActivity.onFirstClick(obj as ScheduleDetailsActivity, view)
            10 -> ExpenseLogListActivity.onFirstClick(obj as ExpenseLogListActivity, view)
            // Ids 12 and above, and any negative id, reach the else branch, which hands the
            // expenditure report's handler the date picker itself rather than an activity.
            11 -> VehicleHighlightsActivity.onSecondClick(obj as VehicleHighlightsActivity, view)
            else -> ActivityVTSReportExpenditure.onDatePickerClick(obj as MaterialDatePicker<*>, view)
        }
    }
}
