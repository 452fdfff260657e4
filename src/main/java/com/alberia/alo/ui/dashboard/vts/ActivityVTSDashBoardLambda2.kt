/*
 * Acts as a result consumer that sends the emitted value to the dashboard's trip handler when
 * classId is 0, and to the over-speeding table's report handler for any other value.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.ui.vts.reports.over_speeding.FragmentOverSpeedingTabular

import io.reactivex.functions.Consumer

class ActivityVTSDashBoardLambda2(val target: Any, val classId: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (classId) {
            0 -> (target as ActivityVTSDashBoard).onTripResponse(value)
            else -> (target as FragmentOverSpeedingTabular).onReportResponse(value)
        }
    }
}
