/*
 * Runs as an RxJava Action with no input, calling the onRequestTerminated handler of HomeActivity,
 * B2BCurrentDevicesFragment, FragmentActiveTimeGraphical or FragmentExpenditureTabular with
 * target.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.vts.reports.active_time.FragmentActiveTimeGraphical
import com.alberia.alo.ui.vts.reports.expenditure.FragmentExpenditureTabular
import io.reactivex.functions.Action

// Shared action; classId selects which screen's handler is called with target.
class HomeActivityLambda33(val target: Any, val classId: Int) : Action {
    override fun run() {
        // Ids 3 and up, and negative ids, reach FragmentExpenditureTabular. In every case target
        // must match the chosen screen or the cast throws ClassCastException.
        when (classId) {
            0 -> HomeActivity.onRequestTerminated(target as HomeActivity)
            1 -> B2BCurrentDevicesFragment.onRequestTerminated(target as B2BCurrentDevicesFragment)
            2 -> FragmentActiveTimeGraphical.onRequestTerminated(target as FragmentActiveTimeGraphical)
            else -> FragmentExpenditureTabular.onRequestTerminated(target as FragmentExpenditureTabular)
        }
    }
}
