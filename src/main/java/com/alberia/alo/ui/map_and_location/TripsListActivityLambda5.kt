/*
 * Delivers each value received as an RxJava Consumer to TripsListActivity's next-item helper for
 * id 0. For any other id it goes to FragmentIdleTimeTabular's helper, with target cast to match.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.ui.vts.reports.idle_time.FragmentIdleTimeTabular

import io.reactivex.functions.Consumer

class TripsListActivityLambda5(val target: Any, val id: Int) :
    Consumer<Any> {
    override fun accept(t: Any) {
        // id selects which screen's callback receives the value
        when (id) {
            0 -> TripsListActivity.onTripsNext(target as TripsListActivity, t)
            else -> FragmentIdleTimeTabular.onIdleNext(target as FragmentIdleTimeTabular, t)
        }
    }
}
