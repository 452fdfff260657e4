/*
 * A dialog click listener that forwards the dialog and button index to a static handler chosen by
 * classId, holding no activity.
 */
package com.alberia.alo.ui.geofence

import android.content.DialogInterface
import com.alberia.alo.ui.attendance_features.out_of_office.OutOfOfficeDetailsActivity

class GeofenceRadiusDetailsActivityLambda3(
    val classId: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        // Any nonzero classId routes to OutOfOfficeDetailsActivity.
        when (classId) {
            0 -> GeofenceRadiusDetailsActivity.lambdaClick0(dialogInterface, i)
            else -> OutOfOfficeDetailsActivity.lambdaClick1(dialogInterface, i)
        }
    }
}
