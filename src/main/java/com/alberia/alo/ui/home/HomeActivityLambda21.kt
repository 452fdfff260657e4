/*
 * Forwards each item a Consumer receives, uncast, to a result handler on the held target, picking
 * the handler by classId. The target must match its branch: id 0 expects a HomeActivity, id 1 an
 * ApplyOutOfOfficeActivity, and any other id a B2BCurrentDevicesFragment.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.ApplyOutOfOfficeActivity
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import io.reactivex.functions.Consumer

// Shared lambda class; classId selects which lambda body runs.
class HomeActivityLambda21(val target: Any?, val classId: Int) :
    Consumer<Any?> {
    override fun accept(t: Any?) {
        when (classId) {
            0 -> HomeActivity.onResultLambda21(target as HomeActivity, t)
            1 -> ApplyOutOfOfficeActivity.onResultLambda21(target as ApplyOutOfOfficeActivity, t)
            else -> B2BCurrentDevicesFragment.onResultLambda21(target as B2BCurrentDevicesFragment, t)
        }
    }
}
