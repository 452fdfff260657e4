/*
 * Function1 that casts the stored owner and the incoming value by classId, passes them to a
 * handler on the chosen class, and returns that handler's result. The handlers include one for an
 * integer, error handlers, a payment-device mapping, subscription callbacks and a list handler.
 * One branch ends an ObservableEmitter's stream with an error.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.model.billing.B2CPaymentDeviceModel
import com.alberia.alo.model.billing.DeviceModelBilling
import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.vts.reports.alert_summary.VMAlertSummaryReport
import com.alberia.alo.ui.vts.reports.geofence.ActivityVTSReportGeoFence
import com.alberia.alo.ui.vts.reports.over_speeding.FragmentOverSpeedingTabular

import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import kotlin.Unit
import kotlin.jvm.functions.Function1

public class DashboardFragmentV2Lambda12(
    val owner: Any,
    val classId: Int
) : Function1<Any?, Any?> {
  override fun invoke(value: kotlin.Any?) : kotlin.Any? {
    return when(classId) {
      0 -> {
        // The cast is to Int?, so a null value is passed on as null rather than throwing; the
        // other value casts in this method are to non-null types.
        DashboardFragmentV2.handleIntValue(owner as DashboardFragmentV2, value as Int?)
      }
      1 -> {
        CreateRadiusPlaceActivity.handleError(owner as CreateRadiusPlaceActivity, value as Throwable)
      }
      2 -> {
        // owner here is a DeviceModelBilling, passed together with a B2CPaymentDeviceModel, in the
        // same shape as the recharge mapping in the sibling Function1.
        CurrentDeviceListFragment.mapPaymentDevice(owner as DeviceModelBilling, value as B2CPaymentDeviceModel)
      }
      3 -> {
        ActivityVTSDashBoard.onSubscribe(owner as ActivityVTSDashBoard, value as Disposable)
      }
      4 -> {
        val emitter: Emitter<Any> = owner as ObservableEmitter<Any>
        val error = value as Throwable
        val tag = VMAlertSummaryReport.TAG
        // onError ends the emitter's stream, so once this branch runs, the emitter delivers no
        // further items; the branch then yields Unit as the result of invoke.
        emitter.onError(error)
        Unit
      }
      5 -> {
        ActivityVTSReportGeoFence.handleList(owner as ActivityVTSReportGeoFence, value as List<*>)
      }
      else -> {
        FragmentOverSpeedingTabular.onSubscribe(owner as FragmentOverSpeedingTabular, value as Disposable)
      }
    }
  }
}
