/*
 * Runs one completion callback picked by kind. Kind 0 calls onMapAndDevicesLoaded on a
 * TrackerHealthScanActivity, and any other value calls onRequestComplete on an
 * AttendanceHomeFragment.
 */
package com.alberia.alo.ui.vts.health_scan

import com.alberia.alo.ui.b2b_features.home.fragment.AttendanceHomeFragment
import io.reactivex.functions.Action

// Completion action shared by several screens; kind selects the target.
class TrackerHealthScanActivityExternalSyntheticLambda0(
    val target: Any,
    val kind: Int
) : Action {

    override fun run() {
        when (kind) {
            // If target does not match kind, the cast throws ClassCastException.
            0 -> (target as TrackerHealthScanActivity).onMapAndDevicesLoaded()
            else -> (target as AttendanceHomeFragment).onRequestComplete()
        }
    }
}
