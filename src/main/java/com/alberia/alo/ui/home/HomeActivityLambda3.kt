/*
 * Delivers each consumed value to the onResponseReceived handler of HomeActivity,
 * MokoSwitchDashBoardActivity or TrackerReportFragment, picked by classId.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.map_and_location.TrackerReportFragment
import io.reactivex.functions.Consumer

// Shared consumer; classId selects which screen's handler is called with target.
class HomeActivityLambda3(val target: Any, val classId: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // Any id except 0 and 1 falls to TrackerReportFragment, whose cast throws
        // ClassCastException if target is another type.
        when (classId) {
            0 -> HomeActivity.onResponseReceived(target as HomeActivity, t)
            1 -> MokoSwitchDashBoardActivity.onResponseReceived(target as MokoSwitchDashBoardActivity, t)
            else -> TrackerReportFragment.onResponseReceived(target as TrackerReportFragment, t)
        }
    }

}
