/*
 * Function1 that routes a value to a handler on the class picked by classId, first casting the
 * stored owner and the value to the types that handler takes. Its branches cover error handlers
 * that take a Throwable, subscription callbacks that take a Disposable, mapping of a B2C recharge
 * device together with a DeviceModelBilling, and list handling. The default branch pushes a list
 * into an ObservableEmitter. Whatever the chosen handler returns becomes the result of invoke.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.model.billing.B2CRechargeDeviceModel
import com.alberia.alo.model.billing.DeviceModelBilling
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.vts.fuel_log.AddFuelLogActivity
import com.alberia.alo.ui.vts.reports.alert_summary.VMAlertSummaryReport

import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import java.util.Objects

import kotlin.Unit
import kotlin.jvm.functions.Function1

class DashboardFragmentV2Lambda11(
    val owner: Any,
    val classId: Int
) : Function1<Any?, Any?> {
  override fun invoke(value: kotlin.Any?) : kotlin.Any? {
    return when(classId) {
      0 -> {
        // value is cast to a non-null Throwable, so a null value throws here instead of reaching
        // handleError.
        DashboardFragmentV2.handleError(owner as DashboardFragmentV2, value as Throwable)
      }
      1 -> {
        HomeActivityAttendance.handleError(owner as HomeActivityAttendance, value as Throwable)
      }
      2 -> {
        OutOfOfficeApprovalFragment.onSubscribe(owner as OutOfOfficeApprovalFragment, value as Disposable)
      }
      3 -> {
        // In this branch owner is a DeviceModelBilling rather than a screen; it is passed first,
        // with the recharge device model second.
        CurrentDeviceListFragment.mapRechargeDevice(owner as DeviceModelBilling, value as B2CRechargeDeviceModel)
      }
      4 -> {
        MokoSocketDashBoardActivity.onSubscribe(owner as MokoSocketDashBoardActivity, value as Disposable)
      }
      5 -> {
        ActivityVTSDashBoard.handleError(owner as ActivityVTSDashBoard, value as Throwable)
      }
      6 -> {
        AddFuelLogActivity.handleList(owner as AddFuelLogActivity, value as List<*>)
      }
      else -> {
        // Any classId from 7 up, or below 0, reaches this branch. owner must be an
        // ObservableEmitter, and each call forwards the list to its subscribers through onNext and
        // then returns Unit.
        val emitter: Emitter<Any> = owner as ObservableEmitter<Any>
        val list = value as List<*>
        val tag = VMAlertSummaryReport.TAG
        Objects.toString(list)
        emitter.onNext(list)
        Unit
      }
    }
  }
}
