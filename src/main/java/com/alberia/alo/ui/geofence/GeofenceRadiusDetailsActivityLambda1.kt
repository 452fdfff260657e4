/*
 * An RxJava Consumer that forwards each item and the stored activity to a static handler picked by
 * classId.
 */
package com.alberia.alo.ui.geofence

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.attendance_features.out_of_office.AddOutOfOfficeActivity
import io.reactivex.functions.Consumer

class GeofenceRadiusDetailsActivityLambda1(
    val activity: AppCompatActivity,
    val classId: Int
) : Consumer<Any> {
    override fun accept(o: Any) {
        // Any nonzero classId routes to AddOutOfOfficeActivity, so activity must be of the type
        // matching classId for the cast to succeed.
        when (classId) {
            0 -> GeofenceRadiusDetailsActivity.lambdaAccept0(activity as GeofenceRadiusDetailsActivity, o)
            else -> AddOutOfOfficeActivity.lambdaAccept1(activity as AddOutOfOfficeActivity, o)
        }
    }
}
