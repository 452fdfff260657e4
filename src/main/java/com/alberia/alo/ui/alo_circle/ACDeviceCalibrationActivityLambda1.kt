/*
 * Routes a dialog button click to a handler picked by classId: 0 calls into
 * ACDeviceCalibrationActivity, and any other value calls into HomeAccountFragment.
 */
package com.alberia.alo.ui.alo_circle

import android.content.DialogInterface
import com.alberia.alo.ui.b2b_features.home.fragment.HomeAccountFragment

// Shared synthetic listener; classId selects the target.
public class ACDeviceCalibrationActivityLambda1(
    val target: Any,
    val classId: Int
) : DialogInterface.OnClickListener {
    public override fun onClick(p0: DialogInterface, p1: Int) {
        when (classId) {
            // target is cast to the type the branch expects, so it must match classId or a
            // ClassCastException is thrown.
            0 -> ACDeviceCalibrationActivity.`$r8$lambda$Lc_ESdWwXIrRAsU_4_T10o78Y2w`(target as ACDeviceCalibrationActivity, p0, p1)
            else -> HomeAccountFragment.`$r8$lambda$16pLUvo0epgX9Ed1t6THcqZOKgk`(target as HomeAccountFragment, p0, p1)
        }
    }
}
