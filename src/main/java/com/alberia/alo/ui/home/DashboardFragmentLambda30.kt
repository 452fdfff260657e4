/*
 * Adapts a captured Function1 to an RxJava Consumer for failure values. Each value goes to a
 * screen's static forwardFailure along with the function, and id 8 invokes the function directly.
 * Ids 0..9 are matched explicitly, and every other id falls to FragmentSpeedAnalysisTabular.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.tasks.AddTaskActivity
import com.alberia.alo.ui.alo_detector.asset_management.AssetAssignActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalFragment
import com.alberia.alo.ui.billing_management.b2b.SubscriptionHistoryFragment
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity
import com.alberia.alo.ui.vts.reports.speed_analysis.FragmentSpeedAnalysisTabular

import io.reactivex.functions.Consumer

// Shared Consumer that hands each value to the wrapped function through the handler chosen by classId
class DashboardFragmentLambda30(private val classId: Int, private val captured: Function1<Any?, Any?>): Consumer<Any?> {
   /**
    * Ids differ from DashboardFragmentLambda29 for the same screens: FuelLogDetailsActivity is 6
    * there but 9 here.
    */
   override fun accept(p1: Any?) {
      when (classId) {
         0 -> DashboardFragment.forwardFailure(captured, p1)
         1 -> AddTaskActivity.forwardFailure(captured, p1)
         2 -> AssetAssignActivity.forwardFailure(captured, p1)
         3 -> LeaveApprovalFragment.forwardFailure(captured, p1)
         4 -> SubscriptionHistoryFragment.forwardFailure(captured, p1)
         5 -> ExpiredDeviceListFragment.forwardFailure(captured, p1)
         6 -> GasSnifferDashBoardActivity.forwardFailure(captured, p1)
         7 -> TrackerCurrentLocationActivity.forwardFailure(captured, p1)
         // No screen handler sits between the value and the function here, so any exception the
         // function throws leaves accept directly.
         8 -> captured.invoke(p1)
         9 -> FuelLogDetailsActivity.forwardFailure(captured, p1)
         else -> FragmentSpeedAnalysisTabular.forwardFailure(captured, p1)
      }
   }
}
