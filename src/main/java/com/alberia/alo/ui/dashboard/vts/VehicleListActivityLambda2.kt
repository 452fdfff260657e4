/*
 * Routes one input to a static handler on the target, chosen by classId. For 0 and any other
 * value, a Throwable goes to the error handler of VehicleListActivity or
 * TrackerCurrentLocationDetailsActivity. For 1, a Disposable goes to
 * AttendanceHomeFragment.onSubscribe, and the handler's return value is returned.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.ui.b2b_features.home.fragment.AttendanceHomeFragment
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationDetailsActivity
import io.reactivex.disposables.Disposable

// classId selects which of the merged lambda bodies runs
class VehicleListActivityLambda2(private val target: Any, private val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (classId) {
            0 -> VehicleListActivity.handleError(target as VehicleListActivity, o as Throwable)
            1 -> AttendanceHomeFragment.onSubscribe(target as AttendanceHomeFragment, o as Disposable)
            else -> TrackerCurrentLocationDetailsActivity.handleError(target as TrackerCurrentLocationDetailsActivity, o as Throwable)
        }
    }
}
