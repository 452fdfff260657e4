/*
 * Acts as an RxJava completion action that runs the dashboard's trip-finished hook when classId is
 * 0, and otherwise runs the finished hook of the tabular over-speeding fragment.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.ui.vts.reports.over_speeding.FragmentOverSpeedingTabular

import io.reactivex.functions.Action

class ActivityVTSDashBoardLambda1(val target: Any, val classId: Int) : Action {

    override fun run() {
        when (classId) {
            0 -> (target as ActivityVTSDashBoard).onTripRequestFinished()
            else -> (target as FragmentOverSpeedingTabular).onRequestFinished()
        }
    }
}
