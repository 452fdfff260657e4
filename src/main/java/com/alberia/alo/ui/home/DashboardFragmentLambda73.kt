/*
 * Sends each click to one of eleven actions, selected by the classId given with target when the
 * listener is made. Ten of them cast target to a screen, fragment or bottom-sheet type and forward
 * it, with the clicked view, to that type's static handleClick73. The types include
 * DashboardFragmenB2B and two marker-info dialogs. Case 5 starts TrackerLocationHistoryActivity
 * itself from a circle row holder. No state changes between clicks, so the branch an instance
 * takes is set at construction.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_circle.incidents.IncidentListActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.ui.bximco_features.home.HomeDevicesFragmentBeximco
import com.alberia.alo.ui.map_and_location.MapHistoryMarkerInfoBottomSheetDialog
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.ui.map_and_location.TripDetailsMarkerInfoBottomSheetDialog
import com.alberia.alo.ui.product_info.AvailableProductInfoActivity
import com.alberia.alo.ui.vts.reports.ReportHarshDrivingActivity

// Shared click listener; classId selects which handler runs for the captured target.
class DashboardFragmentLambda73(val target: Any?,val classId: Int) : View.OnClickListener {

   override fun onClick(view: View?) {
         // Every branch casts target unchecked, so a null target or a wrong type for the classId
         // makes the click throw.
         when(classId) {
              0 -> {
                   DashboardFragment.handleClick73(target as DashboardFragment, view)}
              1 -> {
                   IncidentListActivity.handleClick73(target as IncidentListActivity, view)}
              2 -> {
                   ApplyLeaveActivity.handleClick73(target as ApplyLeaveActivity, view)}
              3 -> {
                   AloCommonLocationServiceDashBoardActivity.handleClick73(target as AloCommonLocationServiceDashBoardActivity, view)}
              4 -> {
                   HomeDevicesFragmentBeximco.handleClick73(target as HomeDevicesFragmentBeximco, view)}
              5 -> {
                   (target as DashboardDeviceListAdapter.CircleViewHolder).apply {
                        // Here the Context comes from the holder's row binding rather than the
                        // view argument.
                        val intent = Intent(itemRowBinding.root.context, TrackerLocationHistoryActivity::class.java)
                        // The detector-tag category goes under "device_category", as in case 4 of
                        // DashboardFragmentLambda72, which opens the geofence list instead.
                        intent.putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
                        itemRowBinding.root.context.startActivity(intent)
                   }
              }
              6 -> {
                   // Case 6 targets a type declared in this same package.
                   DashboardFragmenB2B.handleClick73(target as DashboardFragmenB2B, view)}
              7 -> {
                   MapHistoryMarkerInfoBottomSheetDialog.handleClick73(target as MapHistoryMarkerInfoBottomSheetDialog, view)}
              8 -> {
                   TripDetailsMarkerInfoBottomSheetDialog.handleClick73(target as TripDetailsMarkerInfoBottomSheetDialog, view)}
              9 -> {
                   AvailableProductInfoActivity.handleClick73(target as AvailableProductInfoActivity, view)}
              else -> {
                   // This catches every classId outside 0 to 9, so a mistyped id lands here and
                   // then fails the cast unless target happens to be a ReportHarshDrivingActivity.
                   ReportHarshDrivingActivity.handleClick73(target as ReportHarshDrivingActivity, view)}
         }
   }
}
