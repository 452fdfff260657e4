/*
 * Turns per-screen value handlers into one RxJava Consumer. Each emission is passed, with the
 * stored owner instance, to the handleValue of the class chosen by classId. The owner is held for
 * the consumer's whole lifetime.
 */
package com.alberia.alo.ui.alo_circle

import com.alberia.alo.ui.alo_circle.tasks.TasksListActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.billing_management.b2b.B2BReactivationDevicesFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco

import io.reactivex.functions.Consumer

// Shared consumer: classId picks which owner's handler receives the owner instance and the emitted value.
class ACMemberListActivityLambda4(val data: Any, val classId: Int) :
    Consumer<Any> {
    /**
     * For example, classId 3 casts data to HomeActivityAttendance before passing it the value. Id
     * 5, or any id outside 0 to 4, uses DashboardFragmentB2BBeximco. A data object of the wrong
     * type fails with ClassCastException at emission time, not at construction.
     */
    override fun accept(it: Any?) = when (classId) {
        0 -> ACMemberListActivity.handleValue(data as ACMemberListActivity, it)
        1 -> TasksListActivity.handleValue(data as TasksListActivity, it)
        2 -> AloDetectorListActivity.handleValue(data as AloDetectorListActivity, it)
        3 -> HomeActivityAttendance.handleValue(data as HomeActivityAttendance, it)
        4 -> B2BReactivationDevicesFragment.handleValue(data as B2BReactivationDevicesFragment, it)
        else -> DashboardFragmentB2BBeximco.handleValue(data as DashboardFragmentB2BBeximco, it)
    }
}
