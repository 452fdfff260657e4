/*
 * Wraps per-screen callbacks as one RxJava Consumer. The constructor stores an integer selector
 * and a function, and each emitted value is passed, together with that function, to the handle
 * method of the class the selector names. The mapping is fixed in code, so callers must pass the
 * id that matches the screen they mean.
 */
package com.alberia.alo.ui.alo_circle

import com.alberia.alo.ui.alo_circle.tasks.TasksListActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.billing_management.b2b.B2BReactivationDevicesFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.ActivityRemoteEngineLockPinStatus
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryFragment
import com.alberia.alo.ui.vts.reports.ReportDisplacementAlertsActivity

import io.reactivex.functions.Consumer

// Shared consumer: classId picks the owner whose handler receives the function and the emitted value.
class ACMemberListActivityLambda2(
    val classId: Int,
    val function: Function1<*, Unit>,
) :
    Consumer<Any> {
    /**
     * Ids 0 to 9 each map to one class; any other id, including negative numbers or 10 and above,
     * falls through to ReportDisplacementAlertsActivity. The result of accept is whatever the
     * chosen handle call returns.
     */
    override fun accept(it: Any?) = when (classId) {
        // The function is forwarded untouched, so the selected handler decides how it is applied
        // to the emitted value.
        0 -> ACMemberListActivity.handle(function, it)

        1 -> TasksListActivity.handle(function, it)

        2 -> AloDetectorListActivity.handle(function, it)

        3 -> HomeActivityAttendance.handle(function, it)

        4 -> B2BReactivationDevicesFragment.handle(function, it)

        5 -> DashboardFragmentB2BBeximco.handle(function, it)

        6 -> EmployeeCurrentLocationActivity.handle(function, it)

        7 -> ActivityRemoteEngineLockPinStatus.handle(function, it)

        8 -> TrackerCurrentLocationActivity.handle(function, it)

        9 -> TrackerLocationHistoryFragment.handle(function, it)

        else -> ReportDisplacementAlertsActivity.handle(function, it)
    }

}
