/*
 * Packs several screens' one-argument callbacks into one Function1 class, so a single type can
 * stand for each of them. invoke casts both the stored receiver and the argument to the types the
 * chosen handler expects. It then returns that handler's result unchanged.
 */
package com.alberia.alo.ui.alo_circle.tasks

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.vts.reports.ReportFuelEfficiencyActivity
import com.alberia.alo.ui.vts.reports.harsh_break.FragmentHarshBreakTabular
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.disposables.Disposable

// Shared function; similarFieldIndex selects which screen's callback runs.
class TaskDetailsActivityLambda5(private val receiver: Any, private val similarFieldIndex: Int) : Function1<Any?, Any?> {
    /**
     * Example: index 2 needs a DashboardFragmentB2BAttendance receiver and an Int argument. Any
     * index other than 0 to 3 expects a FragmentHarshBreakTabular receiver and a Throwable
     * argument.
     */
    override fun invoke(p1: Any?): Any? = when (similarFieldIndex) {
        0 -> TaskDetailsActivity.`initView$lambda$24`((receiver as TaskDetailsActivity), (p1 as Disposable))
        1 -> ConfigurationGasSniffer.`configChar$lambda$10`((receiver as ConfigurationGasSniffer), (p1 as RxBleConnection))
        2 -> DashboardFragmentB2BAttendance.`uiEvent$lambda$39`((receiver as DashboardFragmentB2BAttendance), (p1 as Int))
        3 -> ReportFuelEfficiencyActivity.`observeFuelEfficiency$lambda$9`((receiver as ReportFuelEfficiencyActivity), (p1 as List<*>))
        else -> FragmentHarshBreakTabular.`fetchAndDisplayHarshBreakData$lambda$0`((receiver as FragmentHarshBreakTabular), (p1 as Throwable))
    }
}
