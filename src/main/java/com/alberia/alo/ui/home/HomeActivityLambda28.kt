/*
 * Forwards each value an RxJava Consumer receives to the onRequestSuccess handler of one of three
 * screens, casting target to that screen's type.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.vts.fuel_log.UpdateFuelLogActivity
import io.reactivex.functions.Consumer

// Shared consumer; classId selects which screen's handler is called with target.
class HomeActivityLambda28(val target: Any, val classId: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // Ids other than 0 and 1, such as 2 or 7, reach UpdateFuelLogActivity.
        when (classId) {
            0 -> HomeActivity.onRequestSuccess(target as HomeActivity, t)
            1 -> DashboardFragmentB2BAttendance.onRequestSuccess(target as DashboardFragmentB2BAttendance, t)
            else -> UpdateFuelLogActivity.onRequestSuccess(target as UpdateFuelLogActivity, t)
        }
    }
}
