/*
 * Acts as an RxJava Action that calls one of four handlers picked by classId when run, passing the
 * held target. Values 0, 1 and 2 select ACDeviceCalibrationActivity, CurrentDeviceListFragment and
 * ScheduleListActivity, and any other value selects ScheduleDetailsActivity.
 */
package com.alberia.alo.ui.alo_circle

import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleDetailsActivity
import io.reactivex.functions.Action

// Shared synthetic action; classId selects the target.
public class ACDeviceCalibrationActivityLambda5(
    val target: Any,
    val classId: Int
) : Action {
    public override fun run() {
        when (classId) {
            // Each branch casts target, so classId and the target's type must agree or a
            // ClassCastException is thrown.
            0 -> ACDeviceCalibrationActivity.`$r8$lambda$KBNqgaspHQ_zNWCgmWVoBSh7Pis`(target as ACDeviceCalibrationActivity)
            1 -> CurrentDeviceListFragment.`$r8$lambda$kEu_9TNnxzuiT_M92HuiHCXQrrs`(target as CurrentDeviceListFragment)
            2 -> ScheduleListActivity.`$r8$lambda$Iwp_ypChQEZCDTqUGfsp7DkHqC0`(target as ScheduleListActivity)
            else -> ScheduleDetailsActivity.`$r8$lambda$ZYrpH4ueEPkIwJAOIWsVO_mEtNk`(target as ScheduleDetailsActivity)
        }
    }
}
