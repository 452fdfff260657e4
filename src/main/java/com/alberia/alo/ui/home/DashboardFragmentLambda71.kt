/*
 * Sends each click to one of six actions, chosen by the classId stored beside target when the
 * listener is created. Cases 0, 1, 3, 4 and the fallback cast target and hand it, with the clicked
 * view, to a static handleClick71 on a screen type. The fallback expects a MaterialDatePicker and
 * not the activity it is routed through. Case 2 builds and starts an intent itself from a
 * vehicle-tracker row holder.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.ui.map_and_location.GetDirectionActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.reports.idle_time.ActivityVTSReportIdleTime

// Shared click listener; classId selects which handler runs for the captured target.
class DashboardFragmentLambda71(val target: Any?,val classId: Int) : View.OnClickListener {

   override fun onClick(view: View?) {
         // Each cast is unchecked, so a classId matched with a target of another type fails with a
         // cast exception when the view is tapped.
         when(classId) {
              0 -> {
                   DashboardFragment.handleClick71(target as DashboardFragment, view)}
              1 -> {
                   AloCommonLocationServiceDashBoardActivity.handleClick71(target as AloCommonLocationServiceDashBoardActivity, view)}
              2 -> {
                   (target as DashboardDeviceListAdapter.VehicleTrackerViewHolder).apply {
                        // The Context comes from the holder's row binding, not the view argument.
                        val intent = Intent(
                             itemRowBinding.root.context,
                             TrackerCurrentLocationActivity::class.java
                        )
                        // The vehicle-tracker category goes under "device_category". Case 3 of
                        // DashboardFragmentLambda70 sends the detector-tag category to this same
                        // activity.
                        intent.putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
                        itemRowBinding.root.context.startActivity(intent)
                   }
              }
              3 -> {
                   GetDirectionActivity.handleClick71(target as GetDirectionActivity, view)}
              4 -> {
                   AddScheduleActivity.handleClick71(target as AddScheduleActivity, view)}
              else -> {
                   // This branch is reached for every classId outside 0 to 4.
                   ActivityVTSReportIdleTime.handleClick71(target as MaterialDatePicker<*>, view)}
         }
   }
}
