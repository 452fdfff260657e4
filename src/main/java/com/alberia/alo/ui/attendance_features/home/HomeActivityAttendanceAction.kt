/*
 * Wraps a fixed callback as an RxJava Action. run calls HomeActivityAttendance.onAction when
 * classId is 0 and DashboardFragmentB2BBeximco.onAction for any other value.
 */
package com.alberia.alo.ui.attendance_features.home

import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco

import io.reactivex.functions.Action

class HomeActivityAttendanceAction(val classId: Int) : Action {

    override fun run() {
        when (classId) {
            0 -> HomeActivityAttendance.onAction()
            else -> DashboardFragmentB2BBeximco.onAction()
        }
    }
}
