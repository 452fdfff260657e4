/*
 * Sends each click to one of eight actions, picked by the integer classId that is fixed together
 * with target when the listener is built. Cases 0 to 2 and 5 to the fallback cast target to one
 * type and pass it, with the clicked view, to that type's static handleClick70. Case 1 passes a
 * MaterialDatePicker rather than the activity it goes through. Cases 3 and 4 open a screen
 * themselves from a device-list row holder. The only state is the two constructor values, so one
 * instance takes the same branch on every click.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.payment.PaymentWebViewActivity
import com.alberia.alo.ui.vts.reports.ReportActiveTimeActivity

// Shared click listener; classId selects which handler runs for the captured target.
class DashboardFragmentLambda70(val target: Any?,val classId: Int) : View.OnClickListener {

   override fun onClick(view: View?) {
         // The branches cast target without checking it. A null target, or a classId paired with
         // the wrong type, throws at click time instead of being skipped.
         when(classId) {
              0 -> {
                   DashboardFragment.handleClick70(target as DashboardFragment, view)}
              1 -> {
                   OutOfOfficeHistoryActivity.handleClick70(target as MaterialDatePicker<*>, view)}
              2 -> {
                   GasSnifferDashBoardActivity.handleClick70(target as GasSnifferDashBoardActivity, view)}
              3 -> {
                   (target as DashboardDeviceListAdapter.AssetTrackerViewHolder).apply {
                        // The Context comes from the holder's row binding, so the view argument is
                        // not used in this branch.
                        val intent = Intent(
                             itemRowBinding.root.context,
                             TrackerCurrentLocationActivity::class.java
                        )
                        // Under the key "device_category", the intent carries the detector-tag
                        // category, while case 4 sends the vehicle-tracker one.
                        intent.putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
                        itemRowBinding.root.context.startActivity(intent)
                   }
              }
              4 -> {
                   (target as DashboardDeviceListAdapter.VehicleTrackerViewHolder).apply {
                        val intent = Intent(
                             itemRowBinding.root.context,
                             ActivityVTSDashBoard::class.java
                        )
                        // This follows the same steps as case 3, but it starts
                        // ActivityVTSDashBoard from a vehicle-tracker holder.
                        intent.putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
                        itemRowBinding.root.context.startActivity(intent)
                   }
              }
              5 -> {
                   AddScheduleActivity.handleClick70(target as AddScheduleActivity, view)}
              6 -> {
                   PaymentWebViewActivity.handleClick70(target as PaymentWebViewActivity, view)}
              else -> {
                   // Every classId outside 0 to 6 lands here, negatives included.
                   ReportActiveTimeActivity.handleClick70(target as ReportActiveTimeActivity, view)}
         }
   }
}
