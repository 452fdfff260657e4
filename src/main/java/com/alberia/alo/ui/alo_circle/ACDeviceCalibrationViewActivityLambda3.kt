/*
 * Routes a dialog button click by classId without holding any object: 0 calls
 * ACDeviceCalibrationViewActivity and anything else calls CreateRadiusPlaceActivity, with the
 * dialog and button index passed unchanged.
 */
package com.alberia.alo.ui.alo_circle

import android.content.DialogInterface
import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity

// Shared synthetic listener; classId selects the target.
public class ACDeviceCalibrationViewActivityLambda3(
    val classId: Int
) : DialogInterface.OnClickListener {
    public override fun onClick(p0: DialogInterface, p1: Int) {
        when (classId) {
            0 -> ACDeviceCalibrationViewActivity.`$r8$lambda$XseL59x1qdSfZ98KjOWPopDFwRo`(p0, p1)
            else -> CreateRadiusPlaceActivity.`$r8$lambda$6e4KsGQY_g9pYNHLqO6i03R6_sQ`(p0, p1)
        }
    }
}
