/*
 * An RxJava Action that, when run, calls a static completion hook: classId 0 goes to
 * PaperDetailsActivity and any other value to ACMembersCalibrationStatusActivity, with the held
 * activity cast to match.
 */
package com.alberia.alo.ui.vts.paper

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.alo_circle.ACMembersCalibrationStatusActivity

import io.reactivex.functions.Action

class PaperDetailsActionListener(
    val activity: AppCompatActivity,
    val classId: Int
) : Action {
    override fun run() {
        when (classId) {
            0 -> PaperDetailsActivity.onActionComplete(activity as PaperDetailsActivity)
            else -> ACMembersCalibrationStatusActivity.onCalibrationComplete(activity as ACMembersCalibrationStatusActivity)
        }
    }
}
