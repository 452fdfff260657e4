/*
 * Runs a host's static onRequestFinished for an RxJava Action, with the host picked by classId and
 * instance cast to that host's type.
 */
package com.alberia.alo.ui.device_list

import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.map_and_location.TrackerReportFragment

import io.reactivex.functions.Action

// Shared Action; classId selects which host's callback runs.
class DeviceListActivityLambda3(val instance: Any, val classId: Int) : Action {
    public override fun run() {
        // Ids 0 and 1 pick fixed hosts, and any other id, negatives included, falls to
        // TrackerReportFragment.
        when (classId) {
            0 -> DeviceListActivity.onRequestFinished(this.instance as DeviceListActivity)
            1 -> TrackerCurrentLocationActivity_bk.onRequestFinished(this.instance as TrackerCurrentLocationActivity_bk)
            else -> TrackerReportFragment.onRequestFinished(this.instance as TrackerReportFragment)
        }
    }
}
