/*
 * Routes one value into a screen or model handler chosen by the integer classId fixed at
 * construction. Each branch casts the captured object and the argument to the exact types its
 * handler needs and returns that handler's result. A mismatched pair therefore fails with
 * ClassCastException only when invoke runs, not at construction. Any classId outside 0..6 falls to
 * the PaperLogListActivity branch.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.model.billing.B2CPaymentDeviceModel
import com.alberia.alo.model.billing.DeviceModelBilling
import com.alberia.alo.ui.alo_detector.reports.ActivityGeoFenceReport
import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.vts.paper.PaperLogListActivity

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import java.util.Objects

// Shared Function1 whose classId picks the handler that receives the captured object and the argument
class DashboardFragmentLambda24(private val captured: Any?, private val classId: Int): Function1<Any?, Any?> {
   override fun invoke(p1: Any?): Any? {
      when (classId) {
         0 -> return DashboardFragment.onFetchError(captured as DashboardFragment,
         p1 as Throwable)
         1 -> return ActivityGeoFenceReport.onFetchError(captured as
         ActivityGeoFenceReport,
         p1 as Throwable)
         2 -> return B2BWifiBalanceDevicesFragment.onFetchError(captured as
         B2BWifiBalanceDevicesFragment, p1 as Throwable)
         // Here the captured value is a DeviceModelBilling rather than a screen, so this branch
         // pairs one billing model with each incoming B2CPaymentDeviceModel.
         3 -> return ExpiredDeviceListFragment.matchesPaymentDevice(captured as
         DeviceModelBilling,
         p1 as B2CPaymentDeviceModel)
         4 -> {
            val emitter = captured as ObservableEmitter<Any?>
            val list = p1 as List<*>
            Objects.toString(list)
            // Pushes the whole list downstream as a single item, then returns Unit because
            // Function1 must return a value.
            emitter.onNext(list)
            return Unit
         }
         5 -> return MqttDeviceDetailsActivity.onFetchError(captured as
         MqttDeviceDetailsActivity,
         p1 as Throwable)
         6 -> return UpdateScheduleActivity.onFetchError(captured as
         UpdateScheduleActivity, p1 as Throwable)
         else -> return PaperLogListActivity.onSubscribed(captured as PaperLogListActivity,
         p1 as Disposable)
      }
   }
}
