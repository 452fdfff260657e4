/*
 * Wraps a target screen as an RxJava Action. run passes the target to the static handler of one of
 * three screens, selected by the id set at construction.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.alo_circle.AloCircleMemberEmergencyContactUpdateActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveDetailsDialogFragment

import io.reactivex.functions.Action

/** Shared action; [classId] selects which screen's callback runs. */
class ActivityVTSFuelMileageSettingsLambda2(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : Action {

    override fun run() {
        // Ids 0 and 1 name their screens. Any other id casts the target to
        // LeaveDetailsDialogFragment.
        when (classId) {
            0 -> ActivityVTSFuelMileageSettings.getVtsDataLambda2(target as ActivityVTSFuelMileageSettings)
            1 -> AloCircleMemberEmergencyContactUpdateActivity.initGroupDataAndClicksLambda13(target as AloCircleMemberEmergencyContactUpdateActivity)
            else -> LeaveDetailsDialogFragment.observeLiveDataLambda1(target as LeaveDetailsDialogFragment)
        }
    }
}
