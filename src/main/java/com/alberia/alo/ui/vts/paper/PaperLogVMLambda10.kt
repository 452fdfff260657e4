/*
 * Turns a Kotlin function into an RxJava Consumer whose route is chosen by classId. Cases 0 and 8,
 * and any value outside 0 to 8, call the function directly. Cases 1 to 7 pass the function and
 * value to an acceptError method on a screen class. PaperLogVMLambda6 builds it with 0 around a
 * PaperLogVMLambda9, making it the error handler that forwards failures to an emitter.
 */
package com.alberia.alo.ui.vts.paper

import com.alberia.alo.ui.add_device.smart_switch.ConfigurationFragmentSwitch
import com.alberia.alo.ui.alo_detector.asset_management.AssetCreateActivity
import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.home.DashboardFragment
import com.alberia.alo.ui.vts.driver.AddUpdateDriverActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity
import com.alberia.alo.ui.vts.reports.VTSReportVM
import com.alberia.alo.ui.vts.reports.speed_analysis.VMSpeedAnalysisReport
import io.reactivex.functions.Consumer

//consumers
class PaperLogVMLambda10(private val classId: Int, private val function: Function1<Any, Any>): Consumer<Any> {
    override fun accept(p0: Any)
    {

        // accept returns nothing, so the function's result is discarded in every branch.
        when (classId) {
            0 -> function.invoke(p0)
            1 -> ConfigurationFragmentSwitch.acceptError(function, p0)
            2 -> AssetCreateActivity.acceptError(function, p0)
            3 -> HomeActivity.acceptError(function, p0)
            4 -> GasSnifferDashBoardActivity.acceptError(function, p0)
            5 -> DashboardFragment.acceptError(function, p0)
            6 -> AddUpdateDriverActivity.acceptError(function, p0)
            7 -> ExpenseLogDetailsActivity.acceptError(function, p0)
            8 -> {
                VTSReportVM.TAG
                function.invoke(p0)
            }
            else ->
            {
                VMSpeedAnalysisReport.TAG
                function.invoke(p0)
            }
        }
    }
}
