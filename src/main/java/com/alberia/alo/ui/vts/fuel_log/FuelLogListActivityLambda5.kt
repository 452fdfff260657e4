/*
 * Serves as an RxJava Action that hands the stored activity to the static onRequestTerminated of
 * FuelLogListActivity for classId 0, or of ManagerApprovalActivity otherwise.
 */
package com.alberia.alo.ui.vts.fuel_log

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.b2b_features.attendance.approval.activity.ManagerApprovalActivity
import io.reactivex.functions.Action

// Shared action class; classId selects which activity's handler runs.
class FuelLogListActivityLambda5(
    val activity: AppCompatActivity,
    val classId: Int
) : Action {
    override fun run() {
        when (classId) {
            // The activity must be the class that matches classId, or the cast throws.
            0 -> FuelLogListActivity.onRequestTerminated(activity as FuelLogListActivity)
            else -> ManagerApprovalActivity.onRequestTerminated(activity as ManagerApprovalActivity)
        }
    }
}
