/*
 * Forwards each value to its wrapped DashboardFragmentLambda24, either straight through invoke or
 * through a screen's static forwardError or forwardSubscription. The branch is picked by classId,
 * and ids outside 0..5 use the PaperLogListActivity branch.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.reports.ActivityGeoFenceReport
import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.vts.paper.PaperLogListActivity

import io.reactivex.functions.Consumer

// Shared Consumer that hands each value to the wrapped function through the handler chosen by classId
class DashboardFragmentLambda25(private val classId: Int, private val captured: DashboardFragmentLambda24) : Consumer<Any?> {
   /**
    * The ids do not line up with DashboardFragmentLambda24: MqttDeviceDetailsActivity is 5 there
    * but 4 here, and this constructor takes classId first rather than last.
    */
   override fun accept(p1: Any?) {
      when (classId) {
         0 -> DashboardFragment.forwardError(captured, p1)
         1 -> ActivityGeoFenceReport.forwardError(captured, p1)
         2 -> B2BWifiBalanceDevicesFragment.forwardError(captured, p1)
         3 -> captured.invoke(p1)
         4 -> MqttDeviceDetailsActivity.forwardError(captured, p1)
         5 -> UpdateScheduleActivity.forwardError(captured, p1)
         else -> PaperLogListActivity.forwardSubscription(captured, p1)
      }
   }
}
