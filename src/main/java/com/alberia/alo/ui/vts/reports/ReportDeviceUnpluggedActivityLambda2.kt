/*
 * Wraps an RxJava Action so a completion signal can reach one of three screens. run casts the
 * stored target according to classId and passes it to that class's static completion handler.
 */
package com.alberia.alo.ui.vts.reports

import com.alberia.alo.ui.billing_management.b2b.B2BReactivationDevicesFragment
import com.alberia.alo.ui.map_and_location.ActivityRemoteEngineLockPinStatus
import io.reactivex.functions.Action

// Shared completion action; classId selects which handler runs for the target.
class ReportDeviceUnpluggedActivityLambda2(
    val target: Any,
    val classId: Int
) : Action {
    override fun run() {
        // Only 0 and 1 are matched explicitly. Every other value, including negatives, expects an
        // ActivityRemoteEngineLockPinStatus target.
        when (this.classId) {
            0 -> ReportDeviceUnpluggedActivity.getDirection(this.target as ReportDeviceUnpluggedActivity)
            1 -> B2BReactivationDevicesFragment.onReactivationComplete(this.target as B2BReactivationDevicesFragment)
            else -> ActivityRemoteEngineLockPinStatus.onLockPinStatusComplete(this.target as ActivityRemoteEngineLockPinStatus)
        }
    }
}
