/*
 * Receives success values for three screens and forwards each to the handler chosen by caseId:
 * upload success on PaperUpdateActivity for 0, the gas sniffer dashboard for 1, and vehicle
 * highlights otherwise.
 */
package com.alberia.alo.ui.vts.paper

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import io.reactivex.functions.Consumer

/** Shared success consumer; [caseId] selects which screen's handler runs. */
class PaperUpdateActivityLambda2(
    @JvmField val activity: AppCompatActivity,
    @JvmField val caseId: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        // The parameter is non-null Any, so the handlers never receive null through this consumer.
        when (caseId) {
            0 -> PaperUpdateActivity.onUploadSuccess(activity as PaperUpdateActivity, value)
            1 -> GasSnifferDashBoardActivity.onRequestSuccess(activity as GasSnifferDashBoardActivity, value)
            else -> VehicleHighlightsActivity.onRequestSuccess(activity as VehicleHighlightsActivity, value)
        }
    }
}
