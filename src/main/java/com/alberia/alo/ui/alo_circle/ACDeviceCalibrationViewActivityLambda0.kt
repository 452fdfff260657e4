/*
 * Routes a dialog button click to a handler picked by classId: 0 calls
 * ACDeviceCalibrationViewActivity and any other value calls DashboardFragmentB2BBeximco, each
 * receiving the held target plus the dialog and button index.
 */
package com.alberia.alo.ui.alo_circle

import android.content.DialogInterface
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco

// Shared synthetic listener; classId selects the target.
public class ACDeviceCalibrationViewActivityLambda0(
    val target: Any,
    val classId: Int
) : DialogInterface.OnClickListener {
    public override fun onClick(p0: DialogInterface, p1: Int) {
        when (classId) {
            0 -> ACDeviceCalibrationViewActivity.`$r8$lambda$cwXEJOkMEIQ9lTv52UGVc4b5TW4`(target as ACDeviceCalibrationViewActivity, p0, p1)
            else -> DashboardFragmentB2BBeximco.`$r8$lambda$NIPBUWZK9hzwRrIFZjJ4V8bCYMA`(target as DashboardFragmentB2BBeximco, p0, p1)
        }
    }
}
