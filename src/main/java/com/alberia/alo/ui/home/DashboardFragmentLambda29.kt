/*
 * Adapts a captured Function1 to an RxJava Consumer. Each value is handed to a screen's static
 * forwardResponse together with the function, or passed to the function directly for id 4. Ids
 * outside 0..7 go to FragmentSpeedAnalysisTabular.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.tasks.AddTaskActivity
import com.alberia.alo.ui.alo_detector.asset_management.AssetAssignActivity
import com.alberia.alo.ui.billing_management.b2b.SubscriptionHistoryFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity
import com.alberia.alo.ui.vts.paper.PaperLogListActivity
import com.alberia.alo.ui.vts.reports.speed_analysis.FragmentSpeedAnalysisTabular

import io.reactivex.functions.Consumer

// Shared Consumer that hands each value to the wrapped function through the handler chosen by classId
class DashboardFragmentLambda29(private val classId: Int, private val captured: Function1<Any?, Any?>): Consumer<Any?> {
   /**
    * classId comes first in this constructor, the reverse of DashboardFragmentLambda3, so
    * positional construction must keep that order.
    */
   override fun accept(p1: Any?) {
      when (classId) {
         0 -> DashboardFragment.forwardResponse(captured,
         p1)
         1 -> AddTaskActivity.forwardResponse(captured, p1)
         2 -> AssetAssignActivity.forwardResponse(captured, p1)
         3 -> SubscriptionHistoryFragment.forwardResponse(captured, p1)
         4 -> captured.invoke(p1)
         5 -> UpdateScheduleActivity.forwardResponse(captured, p1)
         6 -> FuelLogDetailsActivity.forwardResponse(captured, p1)
         7 -> PaperLogListActivity.forwardResponse(captured, p1)
         else -> FragmentSpeedAnalysisTabular.forwardResponse(captured, p1)
      }
   }
}
