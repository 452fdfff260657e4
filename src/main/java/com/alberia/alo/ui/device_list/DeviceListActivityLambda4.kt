/*
 * Adapts RxJava's Consumer so each accepted value, passed unchanged and possibly null, reaches a
 * host's static onRequestStarted along with instance cast to that host's type.
 */
package com.alberia.alo.ui.device_list

import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.map_and_location.TrackerReportFragment

import io.reactivex.functions.Consumer

// Shared Consumer; classId selects which host's callback runs.
class DeviceListActivityLambda4(val instance: Any, val classId: Int) : Consumer<Any?> {
    public override fun accept(`p1`: Any?) {
        // 0 selects DeviceListActivity and 1 TrackerCurrentLocationActivity_bk, and every other id
        // goes to TrackerReportFragment.
        when (classId) {
            0 -> DeviceListActivity.onRequestStarted(this.instance as DeviceListActivity, `p1`)
            1 -> TrackerCurrentLocationActivity_bk.onRequestStarted(this.instance as TrackerCurrentLocationActivity_bk, `p1`)
            else -> TrackerReportFragment.onRequestStarted(this.instance as TrackerReportFragment, `p1`)
        }
    }
}
