/*
 * Routes each click to one of eleven actions keyed by handlerId. For most ids, target is cast to a
 * screen and the view is forwarded to that screen's static handler. Ids 3 and 4 start a screen
 * from a device row holder's context with a "device_category" extra. Id 6 is the one case where
 * target is a MaterialDatePicker, and the handler on GasSnifferLeakageHistoryActivity receives the
 * picker instead of an activity. The id and target must agree when the listener is constructed;
 * otherwise the cast throws at click time.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.geofence.CreatePolyGonGeoFenceActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.reports.expenditure.ActivityVTSReportExpenditure

/**
 * Shared click listener; [handlerId] selects which screen's handler runs for [target].
 */
class DashboardFragmentExternalSyntheticLambda56(
    @JvmField val target: Any,
    @JvmField val handlerId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = handlerId
        val obj = target
        when (i) {
            0 -> DashboardFragment.onFifthClick(obj as DashboardFragment, view)
            1 -> AssetDetailsActivity.onFifthClick(obj as AssetDetailsActivity, view)
            2 -> CreatePolyGonGeoFenceActivity.onFourthClick(obj as CreatePolyGonGeoFenceActivity, view)
            3 -> {
                val assetTrackerViewHolder = obj as DashboardDeviceListAdapter.AssetTrackerViewHolder
                // Detector rows here open TrackerCurrentLocationActivity rather than a detector
                // dashboard, carrying the ALO_DETECTOR_TAG category so the location screen knows
                // which device type it is showing.
                val intent = Intent(assetTrackerViewHolder.itemRowBinding.rootView.context, TrackerCurrentLocationActivity::class.java)
                intent.putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.getCategory())
                assetTrackerViewHolder.itemRowBinding.rootView.context.startActivity(intent)
            }
            4 -> {
                val vehicleTrackerViewHolder = obj as DashboardDeviceListAdapter.VehicleTrackerViewHolder
                // Vehicle rows open ActivityVTSDashBoard tagged with the ALO_VEHICLE_TRACKER
                // category.
                val intent2 = Intent(vehicleTrackerViewHolder.itemRowBinding.rootView.context, ActivityVTSDashBoard::class.java)
                intent2.putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.getCategory())
                vehicleTrackerViewHolder.itemRowBinding.rootView.context.startActivity(intent2)
            }
            5 -> TrackerCurrentLocationActivity_bk.onFourthClick(obj as TrackerCurrentLocationActivity_bk, view)
            // The picker is the listener's target here, so this branch never touches
            // GasSnifferLeakageHistoryActivity as an instance.
            6 -> GasSnifferLeakageHistoryActivity.onDatePickerClick(obj as MaterialDatePicker<*>, view)
            7 -> ScheduleDetailsActivity.onThirdClick(obj as ScheduleDetailsActivity, view)
            8 -> AddScheduleActivity.onThirdClick(obj as AddScheduleActivity, view)
            // Ids 10 and above, and any negative id, fall to the else branch, where target must be
            // an ActivityVTSReportExpenditure.
            9 -> ExpenseLogListActivity.onFourthClick(obj as ExpenseLogListActivity, view)
            else -> ActivityVTSReportExpenditure.onViewClick(obj as ActivityVTSReportExpenditure, view)
        }
    }
}
