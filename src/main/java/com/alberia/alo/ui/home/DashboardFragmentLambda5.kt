/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so it can be handed to code that
 * expects a Consumer. caseId, fixed at construction, picks which class's accept5 receives both the
 * function and the emitted item. Unmatched values such as 8 or -1 go to
 * ReportDisplacementAlertsActivity. No branch casts anything, so the item reaches its handler with
 * its type unchanged.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.ACMembersCalibrationStatusActivity
import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferViewModel
import com.alberia.alo.ui.vts.fuel_log.AddFuelLogActivity
import com.alberia.alo.ui.vts.paper.PaperDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportDisplacementAlertsActivity

import io.reactivex.functions.Consumer

class DashboardFragmentLambda5(caseId: Int, function: Function1<Any?, Unit>) : Consumer<Any?> {
    val caseId: Int = caseId
    val function: Function1<Any?, Unit> = function

    override fun accept(o: Any?) {
        when (caseId) {
            0 -> DashboardFragment.accept5(function, o)
            1 -> ACMembersCalibrationStatusActivity.accept5(function, o)
            2 -> CreateRadiusPlaceActivity.accept5(function, o)
            3 -> HomeActivityAttendance.accept5(function, o)
            4 -> ActivityVTSDashBoard.accept5(function, o)
            // Case 5 does not delegate to another class. It calls the function with the item
            // directly.
            5 -> {
                val tag = GasSnifferViewModel.TAG
                function.invoke(o)
            }
            6 -> AddFuelLogActivity.accept5(function, o)
            7 -> PaperDetailsActivity.accept5(function, o)
            else -> ReportDisplacementAlertsActivity.accept5(function, o)
        }
    }
}
