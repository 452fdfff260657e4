/*
 * Runs a no-argument RxJava Action by calling the completion helper of TripsListActivity when id
 * is 0, or of FragmentIdleTimeTabular for any other id.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.vts.reports.idle_time.FragmentIdleTimeTabular

import io.reactivex.functions.Action

class TripsListActivityLambda4(val target: Any, val id: Int) : Action {
    override fun run() {
        // id selects which screen's callback runs
        when (id) {
            0 -> TripsListActivity.onTripsComplete(target as TripsListActivity)
            else -> FragmentIdleTimeTabular.onIdleComplete(target as FragmentIdleTimeTabular)
        }
    }
}
