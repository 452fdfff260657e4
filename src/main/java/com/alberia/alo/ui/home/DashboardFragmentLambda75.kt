/*
 * Sends each click to one of eleven actions, chosen by the classId stored with target when the
 * listener is built. Ten cases cast target and hand it, with the clicked view, to a static
 * handleClick75 on a screen or fragment type. Case 8 passes a MaterialDatePicker to
 * ReportAverageSpeedActivity's handler instead of the activity itself. Case 3 opens
 * AloDetectorListActivity from a circle row holder without extras, the same as case 4 of
 * DashboardFragmentLambda74.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.ui.bximco_features.home.HomeDevicesFragmentBeximco
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.product_info.AvailableProductInfoActivity
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanActivity
import com.alberia.alo.ui.vts.reports.ReportAverageSpeedActivity
import com.alberia.alo.ui.vts.reports.ReportHarshDrivingActivity
import com.alberia.alo.ui.vts.reports.idle_time.ActivityVTSReportIdleTime

// Shared click listener; classId selects which handler runs for the captured target.
class DashboardFragmentLambda75(val target: Any?,val classId: Int) : View.OnClickListener {

   override fun onClick(view: View?) {
         // No branch checks the type of target first. Pairing a classId with a null target or
         // another type throws at click time.
         when(classId) {
              0 -> {
                   DashboardFragment.handleClick75(target as DashboardFragment, view)}
              1 -> {
                   AloCommonLocationServiceDashBoardActivity.handleClick75(target as AloCommonLocationServiceDashBoardActivity, view)}
              2 -> {
                   HomeDevicesFragmentBeximco.handleClick75(target as HomeDevicesFragmentBeximco, view)}
              3 -> {
                   (target as DashboardDeviceListAdapter.CircleViewHolder).apply {
                        // This branch uses the holder's row Context for both building and starting
                        // the intent, and it leaves the view argument unused.
                        itemRowBinding.root.context.startActivity(
                             Intent(itemRowBinding.root.context,
                                  AloDetectorListActivity::class.java)
                        )
                   }
              }
              4 -> {
                   DashboardFragmenB2B.handleClick75(target as DashboardFragmenB2B, view)}
              5 -> {
                   GasSnifferLogActivity.handleClick75(target as GasSnifferLogActivity, view)}
              6 -> {
                   AvailableProductInfoActivity.handleClick75(target as AvailableProductInfoActivity, view)}
              7 -> {
                   TrackerHealthScanActivity.handleClick75(target as TrackerHealthScanActivity, view)}
              8 -> {
                   // Here target must be the date picker, not the activity: a
                   // ReportAverageSpeedActivity passed with classId 8 fails the cast.
                   ReportAverageSpeedActivity.handleClick75(target as MaterialDatePicker<*>, view)}
              9 -> {
                   ReportHarshDrivingActivity.handleClick75(target as ReportHarshDrivingActivity, view)}
              else -> {
                   // Any classId outside 0 to 9 falls through to this branch.
                   ActivityVTSReportIdleTime.handleClick75(target as ActivityVTSReportIdleTime, view)}
         }
   }
}
