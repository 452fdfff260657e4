/*
 * Works as a single RxJava Action that runs the request-finished handler of one of four screens,
 * chosen by id. The activity must be the screen type that id expects.
 */
package com.alberia.alo.ui.notification

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportFuelConsumedActivity

import io.reactivex.functions.Action

// Shared callback; the id selects which screen's handler runs.
class VTSAlertDetailsActivityLambda2(private val activity: AppCompatActivity,
    private val id: Int) : Action {
  /**
   * Ids 0, 1 and 2 pick a specific screen; any other id falls through to
   * ReportFuelConsumedActivity.
   */
  override fun run() {
    when (id) {
      0 -> VTSAlertDetailsActivity.onRequestFinished(activity as VTSAlertDetailsActivity)
      1 -> MokoSwitchDashBoardActivity.onRequestFinished(activity as MokoSwitchDashBoardActivity)
      2 -> ExpenseLogDetailsActivity.onRequestFinished(activity as ExpenseLogDetailsActivity)
      else -> ReportFuelConsumedActivity.onRequestFinished(activity as ReportFuelConsumedActivity)
    }
  }
}
