/*
 * Forwards an RxJava completion callback to one of two screens chosen by classId: 0 means the VTS
 * dashboard, and any other value means the attendance home screen.
 */
package com.alberia.alo.ui.dashboard.vts

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance

import io.reactivex.functions.Action

class ActivityVTSDashBoardLambda0(val activity: AppCompatActivity, val classId: Int) : Action {

    override fun run() {
        when (classId) {
            0 -> (activity as ActivityVTSDashBoard).onSummaryRequestFinished()
            else -> (activity as HomeActivityAttendance).onRequestFinished()
        }
    }
}
