/*
 * Wraps an activity and a classId into a one-argument function that forwards an RxJava
 * subscription or error to a static handler on that activity's class. Ids 1, 2 and 4 pass a
 * Disposable to handleSubscribe. Ids 0, 3, 5 and 6, and any unlisted id, pass a Throwable to
 * handleError, whose result the function returns.
 */
package com.alberia.alo.ui.home

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleDetailsActivity
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportFuelConsumedActivity

import io.reactivex.disposables.Disposable

/**
 * The activity is held as a plain AppCompatActivity and cast back to the concrete class on each
 * call, so classId and activity type must agree or the cast throws ClassCastException.
 */
class HomeActivityLambda10(val activity: AppCompatActivity, val classId: Int) :
    Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? = when(classId) {
    0 -> HomeActivity.handleError(activity as HomeActivity,p1 as Throwable)
    1 -> AssetDetailsActivity.handleSubscribe(activity as AssetDetailsActivity,
        p1 as Disposable)
    2 -> GasSnifferDashBoardActivity.handleSubscribe(activity as
        GasSnifferDashBoardActivity,p1 as Disposable)
    3 -> MokoSwitchDashBoardActivity.handleError(activity as
        MokoSwitchDashBoardActivity,p1 as Throwable)
    4 -> ScheduleDetailsActivity.handleSubscribe(activity as ScheduleDetailsActivity,p1 as
        Disposable)
    5 -> VTSAlertDetailsActivity.handleError(activity as VTSAlertDetailsActivity,p1
        as Throwable)
    6 -> ExpenseLogDetailsActivity.handleError(activity as ExpenseLogDetailsActivity,p1 as
        Throwable)
    else -> ReportFuelConsumedActivity.handleError(activity as ReportFuelConsumedActivity,p1 as Throwable)
  }
}
