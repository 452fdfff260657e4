/*
 * Routes one callback value by caseId to one of seven handlers across update, home, dashboard,
 * driver and report screens. The value type depends on the case: a Throwable for errors, a
 * Disposable for subscriptions and an Int for the selected position. Casts happen only when invoke
 * runs, so a wrong pairing fails at that point.
 */
package com.alberia.alo.ui.vts.paper

import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.vts.driver.AddUpdateDriverActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import com.alberia.alo.ui.vts.reports.excessive_idling.FragmentExcessiveIdlingTabular
import io.reactivex.disposables.Disposable

/** Shared callback for several screens; [caseId] selects which handler runs on [target]. */
class PaperUpdateActivityLambda3(
    @JvmField val target: Any?,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // caseId 6 and every unlisted value reach the excessive idling table's subscription
        // handler.
        return when (caseId) {
            0 -> PaperUpdateActivity.onUpdateError(target as PaperUpdateActivity, value as Throwable)
            1 -> HomeActivity.onRequestSubscribed(target as HomeActivity, value as Disposable)
            2 -> GasSnifferDashBoardActivity.onRequestError(target as GasSnifferDashBoardActivity, value as Throwable)
            // The cast is to a non-null Int, so a null position fails here.
            3 -> ActivityVTSDashBoard.onPositionSelected(target as ActivityVTSDashBoard, value as Int)
            4 -> AddUpdateDriverActivity.onRequestSubscribed(target as AddUpdateDriverActivity, value as Disposable)
            5 -> VehicleHighlightsActivity.onRequestError(target as VehicleHighlightsActivity, value as Throwable)
            else -> FragmentExcessiveIdlingTabular.onRequestSubscribed(target as FragmentExcessiveIdlingTabular, value as Disposable)
        }
    }
}
