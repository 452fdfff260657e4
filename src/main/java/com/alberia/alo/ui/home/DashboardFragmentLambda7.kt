/*
 * Adapts an RxJava Consumer so several screens can share one class. Each emitted item goes to a
 * screen's static handler together with the supplied callback, except for classId 5 and 7, where
 * the item goes straight into the callback.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.vts.paper.PaperDetailsActivity
import io.reactivex.functions.Consumer

class DashboardFragmentLambda7(
    val classId: Int,
    val function: (result: Any?) -> Unit
) : Consumer<Any> {
    override fun accept(t: Any) {
        // Ids 0 to 4 and 6 delegate to screen handlers, while 5 and 7 call function directly with
        // the item. Every other id falls to PaperDetailsActivity's handler. No target instance is
        // involved here, only the callback and the emitted item.
        when (classId) {
            0 -> DashboardFragment.onLambda7Accept(function, t)
            1 -> AloDetectorUpdateActivity.onLambda7Accept(function, t)
            2 -> OutOfOfficeApprovalFragment.onLambda7Accept(function, t)
            3 -> CurrentDeviceListFragment_bk.onLambda7Accept(function, t)
            4 -> EmployeeCurrentLocationActivity.onLambda7Accept(function, t)
            5 -> function.invoke(t)
            6 -> TrackerCurrentLocationActivity.onLambda7Accept(function, t)
            7 -> function.invoke(t)
            else -> PaperDetailsActivity.onLambda7Accept(function, t)
        }
    }
}
