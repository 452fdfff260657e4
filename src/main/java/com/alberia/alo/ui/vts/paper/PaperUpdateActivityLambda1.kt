/*
 * Runs a completion action for one of three screens, picking the screen by caseId: 0 is
 * PaperUpdateActivity, 1 the gas sniffer dashboard, and every other value the vehicle highlights
 * screen.
 */
package com.alberia.alo.ui.vts.paper

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import io.reactivex.functions.Action

/** Shared completion action; [caseId] selects which screen's handler runs. */
class PaperUpdateActivityLambda1(
    @JvmField val activity: AppCompatActivity,
    @JvmField val caseId: Int
) : Action {

    override fun run() {
        // The activity is cast on each run, so a mismatched caseId fails only when the action
        // fires.
        when (caseId) {
            0 -> PaperUpdateActivity.onRequestFinished(activity as PaperUpdateActivity)
            1 -> GasSnifferDashBoardActivity.onRequestFinished(activity as GasSnifferDashBoardActivity)
            else -> VehicleHighlightsActivity.onRequestFinished(activity as VehicleHighlightsActivity)
        }
    }
}
