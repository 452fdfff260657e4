/*
 * A Runnable whose run forwards to the static onRunnableRun of either the tracker history fragment
 * or the switch configuration fragment, holding the fragment as a plain Fragment.
 */
package com.alberia.alo.ui.map_and_location

import androidx.fragment.app.Fragment

import com.alberia.alo.ui.add_device.smart_switch.ConfigurationFragmentSwitch

// Shared runnable; classId selects which fragment's handler runs
class TrackerLocationHistoryFragmentLambda15(
    val fragment: Fragment,
    val classId: Int
) : Runnable {
    override fun run() {
        // Zero picks the history fragment and every other value the configuration fragment, so the
        // stored fragment must match classId or the cast throws.
        when (classId) {
            0 -> TrackerLocationHistoryFragment.onRunnableRun(fragment as TrackerLocationHistoryFragment)
            else -> ConfigurationFragmentSwitch.onRunnableRun(fragment as ConfigurationFragmentSwitch)
        }
    }
}
