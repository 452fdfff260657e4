/*
 * Turns a plain (Any?) -> Any? function into an RxJava Consumer, so each emitted value goes,
 * together with that function, through a screen helper picked by classId. Branch 5 calls the
 * function directly, and 0 to 4 and 6 use static helpers on the named screens. Any other id,
 * including negatives, falls to ActivityVTSReportCollision.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.vts.reports.ReportVibrationAlertsActivity
import com.alberia.alo.ui.vts.reports.collision.ActivityVTSReportCollision
import io.reactivex.functions.Consumer

// Consumer shared by several screens; classId selects which handler runs.
class AddFuelLogActivityLambda3(val classId: Int, val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Whatever the helper or function returns is dropped, since accept returns nothing.
        when (classId) {
            0 -> AddFuelLogActivity.invokeAddFuelLogCallback(function, value)
            1 -> OutOfOfficeApprovalFragment.invokeApprovalCallback(function, value)
            2 -> CurrentDeviceListFragment_bk.invokeDeviceListCallback(function, value)
            3 -> EmployeeCurrentLocationActivity.invokeEmployeeLocationCallback(function, value)
            4 -> TrackerCurrentLocationActivity.invokeTrackerLocationCallback(function, value)
            5 -> function.invoke(value)
            6 -> ReportVibrationAlertsActivity.invokeVibrationAlertsCallback(function, value)
            else -> ActivityVTSReportCollision.invokeCollisionReportCallback(function, value)
        }
    }
}
