/*
 * Acts as a one-argument function whose id, fixed at construction, selects a callback and the
 * types its target and argument are cast to, and returns whatever that callback returns. Id 0
 * takes an Int? result, id 1 takes a Disposable?, and every other id takes a Throwable?.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import io.reactivex.disposables.Disposable

class DashboardFragmentLambda6(val target: Any?, val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // The nullable casts let a null argument through. An argument of any other type throws
            // ClassCastException before the callback runs.
            0 -> DashboardFragment.onLambda6Result(target as DashboardFragment, p1 as Int?)
            1 -> AloDetectorUpdateActivity.onLambda6Subscribe(target as AloDetectorUpdateActivity, p1 as Disposable?)
            2 -> OutOfOfficeApprovalFragment.onLambda6Error(target as OutOfOfficeApprovalFragment, p1 as Throwable?)
            3 -> CurrentDeviceListFragment_bk.onLambda6Error(target as CurrentDeviceListFragment_bk, p1 as Throwable?)
            4 -> EmployeeCurrentLocationActivity.onLambda6Error(target as EmployeeCurrentLocationActivity, p1 as Throwable?)
            else -> TrackerCurrentLocationActivity.onLambda6Error(target as TrackerCurrentLocationActivity, p1 as Throwable?)
        }
    }
}
