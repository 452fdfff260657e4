/*
 * Sends each click to one of twelve actions, picked by the classId set together with target at
 * construction. Eleven of them cast target and forward it, with the clicked view, to a static
 * handleClick74 on activity, fragment or bottom-sheet types. Case 4 starts AloDetectorListActivity
 * directly from a circle row holder. Unlike the row-holder branches of DashboardFragmentLambda70
 * to DashboardFragmentLambda73, it attaches no extras. The only state is the constructor pair, so
 * one instance always takes the same path.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.ui.bximco_features.home.HomeDevicesFragmentBeximco
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.map_and_location.MapHistoryMarkerInfoBottomSheetDialog
import com.alberia.alo.ui.map_and_location.TripDetailsMarkerInfoBottomSheetDialog
import com.alberia.alo.ui.product_info.AvailableProductInfoActivity
import com.alberia.alo.ui.vts.driver.DriverScanActivity
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanActivity
import com.alberia.alo.ui.vts.reports.idle_time.ActivityVTSReportIdleTime

// Shared click listener; classId selects which handler runs for the captured target.
class DashboardFragmentLambda74(val target: Any?,val classId: Int) : View.OnClickListener {

   override fun onClick(view: View?) {
         // The casts are unchecked, so the caller must pair each classId with a target of the
         // expected type; a null or mismatched target throws when clicked.
         when(classId) {
              0 -> {
                   DashboardFragment.handleClick74(target as DashboardFragment, view)}
              1 -> {
                   AloCommonLocationServiceDashBoardActivity.handleClick74(target as AloCommonLocationServiceDashBoardActivity, view)}
              2 -> {
                   HomeDevicesFragmentBeximco.handleClick74(target as HomeDevicesFragmentBeximco, view)}
              3 -> {
                   DashboardTodaysAlertActivity.handleClick74(target as DashboardTodaysAlertActivity, view)}
              4 -> {
                   (target as DashboardDeviceListAdapter.CircleViewHolder).apply {
                        // The intent is built and started with the holder's row Context, and no
                        // "device_category" extra is added. The clicked view is ignored.
                        itemRowBinding.root.context.startActivity(
                             Intent(itemRowBinding.root.context,
                                  AloDetectorListActivity::class.java)
                        )
                   }
              }
              5 -> {
                   // DashboardFragmenB2B is a type in this package.
                   DashboardFragmenB2B.handleClick74(target as DashboardFragmenB2B, view)}
              6 -> {
                   MapHistoryMarkerInfoBottomSheetDialog.handleClick74(target as MapHistoryMarkerInfoBottomSheetDialog, view)}
              7 -> {
                   TripDetailsMarkerInfoBottomSheetDialog.handleClick74(target as TripDetailsMarkerInfoBottomSheetDialog, view)}
              8 -> {
                   AvailableProductInfoActivity.handleClick74(target as AvailableProductInfoActivity, view)}
              9 -> {
                   DriverScanActivity.handleClick74(target as DriverScanActivity, view)}
              10 -> {
                   // Cases 9 and 10 forward to two different activity types.
                   TrackerHealthScanActivity.handleClick74(target as TrackerHealthScanActivity, view)}
              else -> {
                   // This branch runs for every classId outside 0 to 10, negatives included.
                   ActivityVTSReportIdleTime.handleClick74(target as ActivityVTSReportIdleTime, view)}
         }
   }
}
