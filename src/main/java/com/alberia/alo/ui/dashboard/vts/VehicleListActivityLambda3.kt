/*
 * An RxJava Consumer that forwards each value, along with the stored function, to a static
 * invokeCallback on one of four classes. classId 0, 1, 2 or any other value picks the class.
 * accept returns nothing, so any result from invokeCallback is dropped here.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.ui.b2b_features.home.fragment.AttendanceHomeFragment
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationDetailsActivity
import io.reactivex.functions.Consumer

// classId selects which of the merged lambda bodies runs
class VehicleListActivityLambda3(private val classId: Int, private val function: Function1<*, *>) : Consumer<Any?> {

    override fun accept(o: Any?) {
        when (classId) {
            0 -> VehicleListActivity.invokeCallback(function, o)
            1 -> AttendanceHomeFragment.invokeCallback(function, o)
            2 -> B2BCurrentDevicesFragment.invokeCallback(function, o)
            else -> TrackerCurrentLocationDetailsActivity.invokeCallback(function, o)
        }
    }
}
