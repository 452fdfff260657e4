/*
 * Routes a dialog button click by classId without holding any object: 0 calls
 * ACDeviceCalibrationActivity and any other value calls HomeAccountFragment, passing the dialog
 * and button index unchanged.
 */
package com.alberia.alo.ui.alo_circle

import android.content.DialogInterface
import com.alberia.alo.ui.b2b_features.home.fragment.HomeAccountFragment

// Shared synthetic listener; classId selects the target.
public class ACDeviceCalibrationActivityLambda2(
    val classId: Int
) : DialogInterface.OnClickListener {
    public override fun onClick(p0: DialogInterface, p1: Int) {
        when (classId) {
            0 -> ACDeviceCalibrationActivity.`$r8$lambda$hARLH2bX0NhZMNshnc6KbK8RJes`(p0, p1)
            else -> HomeAccountFragment.`$r8$lambda$_n6B8qQeGW3_2RYVreUSMt_CAfU`(p0, p1)
        }
    }
}
