/*
 * Routes a dialog button click by classId without holding any object: 0 calls
 * ACDeviceCalibrationViewActivity and anything else calls DashboardFragmentB2BBeximco, with the
 * dialog and button index passed unchanged.
 */
package com.alberia.alo.ui.alo_circle

import android.content.DialogInterface
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco

// Shared synthetic listener; classId selects the target.
public class ACDeviceCalibrationViewActivityLambda1(
    val classId: Int
) : DialogInterface.OnClickListener {
    public override fun onClick(p0: DialogInterface, p1: Int) {
        when (classId) {
            0 -> ACDeviceCalibrationViewActivity.`$r8$lambda$2pdAy56nCTun4Q8Ehzf8fVtR_Ic`(p0, p1)
            else -> DashboardFragmentB2BBeximco.`$r8$lambda$ldFKopJQHeVffQl2wispei92ZC4`(p0, p1)
        }
    }
}
