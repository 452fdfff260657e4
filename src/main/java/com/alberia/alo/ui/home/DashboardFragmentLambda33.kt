/*
 * Passes each RxJava Consumer value, together with the stored function, to one of seven static
 * screen handlers picked by the classId fixed at construction.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.asset_management.AssetCreateActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.map_and_location.ActivityVTSFuelMileageSettings
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.reports.ReportDoorAlertsActivity

import io.reactivex.functions.Consumer

import kotlin.jvm.functions.Function1

/** Shared consumer; [classId] selects which screen's callback receives the value. */
class DashboardFragmentLambda33(
    val classId: Int,
    val function: Function1<Any?, Unit>
) : Consumer<Any?> {
    /**
     * Returns Unit, so nothing from the chosen handler flows back into the stream. t is forwarded
     * as is, including null.
     */
    override fun accept(t: Any?) {
        // classId 0 to 5 each pick one handler. Any other value, such as 6 or -1, reaches the door
        // alerts handler.
        when (classId) {
            0 -> DashboardFragment.bindStatusUpdate(this.function, t)
            1 -> AssetCreateActivity.bindCreate(this.function, t)
            2 -> GasSnifferDashBoardActivity.bindSniffer(this.function, t)
            3 -> ActivityVTSDashBoard.bindDashboard(this.function, t)
            4 -> ActivityVTSFuelMileageSettings.bindFuel(this.function, t)
            5 -> AddExpenseLogActivity.bindExpense(this.function, t)
            else -> ReportDoorAlertsActivity.bindAlerts(this.function, t)
        }
    }
}
