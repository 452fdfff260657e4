/*
 * An RxJava Action that forwards run to a static handler on one of two activities, chosen by
 * classId.
 */
package com.alberia.alo.ui.geofence

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.attendance_features.out_of_office.AddOutOfOfficeActivity
import io.reactivex.functions.Action

class GeofenceRadiusDetailsActivityLambda0(
    val activity: AppCompatActivity,
    val classId: Int
) : Action {
    override fun run() {
        // Any nonzero classId goes to AddOutOfOfficeActivity, and a mismatched activity type
        // throws ClassCastException at the cast.
        when (classId) {
            0 -> GeofenceRadiusDetailsActivity.lambdaRun0(activity as GeofenceRadiusDetailsActivity)
            else -> AddOutOfOfficeActivity.lambdaRun1(activity as AddOutOfOfficeActivity)
        }
    }
}
