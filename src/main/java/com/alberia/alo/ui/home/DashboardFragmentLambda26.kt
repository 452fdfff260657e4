/*
 * Dispatches one value to the handler picked by classId, casting the captured object and the
 * argument to that handler's types and returning its result. Branches mix error, list, Disposable
 * and model handlers, so the argument type depends entirely on the id, and a wrong pairing throws
 * ClassCastException. Ids outside 0..7 go to FragmentSpeedAnalysisGraphical.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.model.billing.DeviceListWithDataBalanceModel
import com.alberia.alo.model.billing.SubscribedProductRequestModelItem
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalFragment
import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.geofence.GeofencePolygonDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.notification.HomeAlertFragment
import com.alberia.alo.ui.vts.reports.speed_analysis.FragmentSpeedAnalysisGraphical

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

// Shared Function1 whose classId picks the handler that receives the captured object and the argument
class DashboardFragmentLambda26(private val captured: Any?, private val classId: Int): Function1<Any?, Any?> {
   override fun invoke(p1: Any?): Any? {
      when (classId) {
         0 -> return DashboardFragment.onListLoaded(captured as DashboardFragment,
         p1 as List<*>)
         1 -> return LeaveApprovalFragment.onSubscribed(captured as LeaveApprovalFragment,
         p1 as Disposable)
         // Captures a DeviceListWithDataBalanceModel rather than a screen, pairing it with each
         // SubscribedProductRequestModelItem that arrives.
         2 -> return B2BWifiBalanceDevicesFragment.matchesSubscribedProduct(captured as
         DeviceListWithDataBalanceModel, p1 as SubscribedProductRequestModelItem)
         3 -> return ExpiredDeviceListFragment.onSubscribed(captured as
         ExpiredDeviceListFragment,
         p1 as Disposable)
         4 -> return GeofencePolygonDetailsActivity.onSubscribed(captured as
         GeofencePolygonDetailsActivity,
         p1 as Disposable)
         // Fails the captured emitter with the incoming Throwable so the error reaches its
         // subscriber, then returns Unit. After onError, the emitter delivers no further items.
         5 -> {
            val emitter = captured as ObservableEmitter<Any?>
            emitter.onError(p1 as Throwable)
            return Unit
         }
         6 -> return UpdateScheduleActivity.onListLoaded(captured as
         UpdateScheduleActivity, p1 as List<*>)
         7 -> return HomeAlertFragment.onFetchError(captured as HomeAlertFragment,
         p1 as Throwable)
         else -> return FragmentSpeedAnalysisGraphical.onFetchError(captured as
         FragmentSpeedAnalysisGraphical, p1 as Throwable)
      }
   }
}
