/*
 * Bridges RxJava's Consumer interface to a plain Kotlin function by passing each emitted item,
 * together with that function, to a screen's static handleLambda.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.profile.ProfileUpdateActivity
import com.alberia.alo.ui.vts.reports.ReportStopsActivity

import io.reactivex.functions.Consumer

// Shared Rx consumer; classId picks which screen's handler receives the emitted item.
class DashboardFragmentV2Lambda8<T>(
    private val classId: Int,
    private val function: (T) -> Unit
) : Consumer<T> {
    /**
     * The function is handed on, not called here, so when and how it runs depends on the chosen
     * handleLambda.
     */
    override fun accept(t: T) {
        // Any classId outside 0 to 4, such as 5 or -1, goes to ReportStopsActivity.
        when (this.classId) {
            0 -> DashboardFragmentV2.handleLambda(this.function, t)
            1 -> HomeActivityAttendance.handleLambda(this.function, t)
            2 -> DashboardFragmentB2BBeximco.handleLambda(this.function, t)
            3 -> ActivityVTSDashBoard.handleLambda(this.function, t)
            4 -> ProfileUpdateActivity.handleLambda(this.function, t)
            else -> ReportStopsActivity.handleLambda(this.function, t)
        }
    }
}
