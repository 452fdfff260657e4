/*
 * Turns one Function1 into the request callback for several screens by routing to a static handler
 * chosen by id. The activity passed in must be the screen type that matches the id, or the cast
 * throws ClassCastException. The argument is a Disposable for subscribe handlers and a Throwable
 * for error handlers.
 */
package com.alberia.alo.ui.notification

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.alo_circle.tasks.LocationPickerActivity
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportFuelConsumedActivity

import io.reactivex.disposables.Disposable

// Shared callback; the id selects which screen's handler runs.
class VTSAlertDetailsActivityLambda1(private val activity: AppCompatActivity, private val id: Int) : Function1<Any, Any> {
  /**
   * Ids 1 and 2 route errors and expect a Throwable. Ids 0, 3, 4 and every other id route
   * subscriptions and expect a Disposable. The handler's result is returned as Any.
   */
  override fun invoke(p0: Any): Any = when (id) {
    0 -> VTSAlertDetailsActivity.onRequestSubscribe(activity as VTSAlertDetailsActivity,
        p0 as Disposable)
    1 -> LocationPickerActivity.onRequestError(activity as LocationPickerActivity,
        p0 as Throwable)
    2 -> HomeActivityBximco.onRequestError(activity as HomeActivityBximco, p0 as Throwable)
    3 -> MokoSwitchDashBoardActivity.onRequestSubscribe(activity as MokoSwitchDashBoardActivity,
        p0 as Disposable)
    4 -> ExpenseLogDetailsActivity.onRequestSubscribe(activity as ExpenseLogDetailsActivity,
        p0 as Disposable)
    else -> ReportFuelConsumedActivity.onRequestSubscribe(activity as ReportFuelConsumedActivity,
        p0 as Disposable)
  }
}
