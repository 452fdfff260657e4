/*
 * Forwards each emitted RxJava value to one of six screen handlers, together with a stored
 * one-argument function. The function is passed without a cast, and the value is passed as
 * received. Which handler runs depends only on similarFieldIndex, fixed at construction.
 */
package com.alberia.alo.ui.alo_circle.tasks

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.vts.reports.ReportActiveTimeActivity
import com.alberia.alo.ui.vts.reports.ReportFuelEfficiencyActivity
import com.alberia.alo.ui.vts.reports.harsh_break.FragmentHarshBreakTabular
import io.reactivex.functions.Consumer

// Shared consumer; similarFieldIndex selects which screen's callback runs.
class TaskDetailsActivityLambda6(private val similarFieldIndex: Int, private val function:
		Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(obj: Any?) {
        // Indexes 0 to 4 map to named handlers. Every other value, such as 5 or -1, runs the
        // FragmentHarshBreakTabular handler.
        when (this.similarFieldIndex) {
            0 -> TaskDetailsActivity.`initView$lambda$24$lambda$18`(this.function, obj)
            1 -> ConfigurationGasSniffer.`configChar$lambda$10$lambda$1`(this.function, obj)
            2 -> DashboardFragmentB2BAttendance.`uiEvent$lambda$39$lambda$29`(this.function, obj)
            3 -> ReportActiveTimeActivity.`observeActiveTime$lambda$17`(this.function, obj)
            4 -> ReportFuelEfficiencyActivity.`observeFuelEfficiency$lambda$9$lambda$3`(this.function, obj)
            else -> FragmentHarshBreakTabular.`fetchAndDisplayHarshBreakData$lambda$0$lambda$2`(this.function, obj)
        }
    }
}
