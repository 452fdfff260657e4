/*
 * Passes an RxJava result to a screen's static handleResult method, choosing the screen by an
 * integer tag set when the consumer is built. The result arrives untyped, so each handler must
 * deal with whatever the stream emits; this class only casts the target and forwards the value.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.vts.reports.alert_summary.FragmentAlertSummaryGraphical
import io.reactivex.functions.Consumer

/** Result consumer shared by several screens; [classId] selects which screen's handler runs on [target]. */
class DashboardFragmentV2Lambda2(val target: Any?, val classId: Int) : Consumer<Any> {

    override fun accept(result: Any) {
        val i = this.classId
        val obj = this.target
        // Tags 0 to 5 each name one screen; any other tag, negatives included, goes to
        // FragmentAlertSummaryGraphical, so the target must then be of that type.
        when (i) {
            0 -> DashboardFragmentV2.handleResult(obj as DashboardFragmentV2, result)
            1 -> ACDeviceCalibrationViewActivity.handleResult(obj as ACDeviceCalibrationViewActivity, result)
            2 -> HomeActivityAttendance.handleResult(obj as HomeActivityAttendance, result)
            3 -> DashboardFragmentB2BBeximco.handleResult(obj as DashboardFragmentB2BBeximco, result)
            4 -> SmokeDetectorDashBoardActivity.handleResult(obj as SmokeDetectorDashBoardActivity, result)
            5 -> ProfileDetailsActivity.handleResult(obj as ProfileDetailsActivity, result)
            else -> FragmentAlertSummaryGraphical.handleResult(obj as FragmentAlertSummaryGraphical, result)
        }
    }
}
