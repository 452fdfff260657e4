/*
 * Calls a static runAction on the target chosen by classId: id 0 casts it to
 * B2BCurrentDevicesFragment, and any other id casts it to ApplyOutOfOfficeActivity. A target of
 * the wrong type throws ClassCastException from run.
 */
package com.alberia.alo.ui.billing_management.b2b

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.ApplyOutOfOfficeActivity
import io.reactivex.functions.Action

class B2BCurrentDevicesAction(private val target: Any, private val classId: Int) : Action {
    override fun run() {
        when (classId) {
            0 -> {
                target as B2BCurrentDevicesFragment
                B2BCurrentDevicesFragment.runAction(target)
            }
            else -> {
                target as ApplyOutOfOfficeActivity
                ApplyOutOfOfficeActivity.runAction(target)
            }
        }
    }
}
