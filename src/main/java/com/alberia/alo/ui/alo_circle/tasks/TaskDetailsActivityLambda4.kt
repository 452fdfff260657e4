/*
 * Gathers RxJava Consumer callbacks for several unrelated screens into one class. Each instance
 * stores a receiver and an index, and accept forwards the emitted value to the static handler that
 * the index picks. Indexes 0 to 6 treat the receiver as a one-argument function. Any other index,
 * including a negative one, falls to the else branch, which treats the receiver as a
 * FragmentHarshBreakTabular.
 */
package com.alberia.alo.ui.alo_circle.tasks

import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.map_and_location.ActivityVTSSettings
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.vts.reports.ReportActiveTimeActivity
import com.alberia.alo.ui.vts.reports.ReportFuelEfficiencyActivity
import com.alberia.alo.ui.vts.reports.harsh_break.FragmentHarshBreakTabular
import io.reactivex.functions.Consumer

// Shared consumer; similarFieldIndex selects which screen's callback runs.
class TaskDetailsActivityLambda4(private val receiver: Any, private val similarFieldIndex: Int) : Consumer<Any?> {
    override fun accept(obj: Any?) {
        // The index is fixed at construction, so one instance always calls the same handler. A
        // receiver of the wrong type for its index fails with ClassCastException at the cast.
        when (this.similarFieldIndex) {
            0 -> TaskDetailsActivity.`fetchLocationPickedLatLong$lambda$26`(this.receiver as Function1<Any?, Any?>, obj)
            1 -> DashboardFragmentB2BAttendance.`uiEvent$lambda$34`(this.receiver as Function1<Any?, Any?>, obj)
            2 -> HomeActivityBximco.`observeQNhiveLoginResponse$lambda$70`(this.receiver as Function1<Any?, Any?>, obj)
            3 -> ActivityVTSSettings.`onCreate$lambda$10`(this.receiver as Function1<Any?, Any?>, obj)
            4 -> GasSnifferLeakageHistoryActivity.`setupClickListeners$lambda$4`(this.receiver as Function1<Any?, Any?>, obj)
            5 -> ReportActiveTimeActivity.`updateDateDisplay$lambda$6`(this.receiver as Function1<Any?, Any?>, obj)
            6 -> ReportFuelEfficiencyActivity.`observeFuelEfficiency$lambda$16`(this.receiver as Function1<Any?, Any?>, obj)
            else -> FragmentHarshBreakTabular.`fetchAndDisplayHarshBreakData$lambda$3`(this.receiver as FragmentHarshBreakTabular, obj)
        }
    }
}
