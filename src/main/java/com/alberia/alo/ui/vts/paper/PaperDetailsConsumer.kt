/*
 * An RxJava Consumer that hands each emitted value to a static handler picked by classId: 0 goes
 * to PaperDetailsActivity, 1 to ACMembersCalibrationStatusActivity, and any other value to
 * HomeActivityAttendance. The value is passed on unchanged as Any, so each handler must cast it
 * itself.
 */
package com.alberia.alo.ui.vts.paper

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.alo_circle.ACMembersCalibrationStatusActivity
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance

import io.reactivex.functions.Consumer

class PaperDetailsConsumer(
    val activity: AppCompatActivity,
    val classId: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (classId) {
            0 -> PaperDetailsActivity.onResultReceived(activity as PaperDetailsActivity, t)
            1 -> ACMembersCalibrationStatusActivity.onCalibrationStatus(activity as ACMembersCalibrationStatusActivity, t)
            else -> HomeActivityAttendance.onAttendanceResult(activity as HomeActivityAttendance, t)
        }
    }
}
