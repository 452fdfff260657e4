/*
 * Bridges an RxJava Consumer to a captured Kotlin function. For ids 0..7 the captured object is
 * cast to Function1, and the value goes through a screen's static forwarding method, or straight
 * to the function for id 4. Any other id treats the captured object as a PaperLogListActivity and
 * hands the value to its handleResponse.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalFragment
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.geofence.GeofencePolygonDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.notification.HomeAlertFragment
import com.alberia.alo.ui.vts.paper.PaperLogListActivity
import com.alberia.alo.ui.vts.reports.speed_analysis.FragmentSpeedAnalysisGraphical

import io.reactivex.functions.Consumer

// Shared Consumer that hands each value to the captured function or activity chosen by classId
class DashboardFragmentLambda27(private val captured: Any?, private val classId: Int) : Consumer<Any?> {
   override fun accept(p1: Any?) {
      when (classId) {
         // The cast checks only that captured is a Function1. Its type arguments are erased, so a
         // function expecting another argument type fails later, inside the call.
         0 -> DashboardFragment.forwardResult(captured as Function1<Any?, Any?>, p1)
         1 -> LeaveApprovalFragment.forwardSubscription(captured as Function1<Any?, Any?>, p1)
         2 -> ExpiredDeviceListFragment.forwardSubscription(captured as Function1<Any?, Any?>, p1)
         3 -> GeofencePolygonDetailsActivity.forwardSubscription(captured as Function1<Any?, Any?>, p1)
         4 -> (captured as Function1<Any?, Any?>).invoke(p1)
         5 -> UpdateScheduleActivity.forwardResult(captured as Function1<Any?, Any?>, p1)
         6 -> HomeAlertFragment.forwardError(captured as Function1<Any?, Any?>, p1)
         7 -> FragmentSpeedAnalysisGraphical.forwardError(captured as Function1<Any?, Any?>, p1)
         else -> PaperLogListActivity.handleResponse(captured as PaperLogListActivity,
         p1)
      }
   }
}
