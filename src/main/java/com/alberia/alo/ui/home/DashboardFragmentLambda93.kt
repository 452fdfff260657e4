/*
 * Adapts a function to an RxJava Consumer: each received value and the stored function go to a
 * static screen helper chosen by an integer code fixed at construction. The same class thus serves
 * the dashboard, leave history, expired devices, location address, profile and report screens,
 * with codes 0 to 6 matched and any other code going to the fuel usage graph.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.map_and_location.MapMarkerInfoAloLocatorBottomSheetDialog
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportOverSpeedingAlertsActivity
import com.alberia.alo.ui.vts.reports.fuel_usage.FragmentFuelUsageGraphical

import io.reactivex.functions.Consumer

import kotlin.jvm.functions.Function1

/**
 * The function is received already typed as a Function1, so, unlike DashboardFragmentLambda91, any
 * function implementation can be wrapped.
 */
class DashboardFragmentLambda93(val classId: Int,
                                val function: Function1<Any?, Any?>
) : Consumer<Any?> {
    override fun accept(p0: Any?) {
            // The helper called decides what happens to the value; this class only forwards it
            // with the function and returns nothing.
            when (classId) {
            0 -> DashboardFragment.acceptObserverResult(function, p0)
            1 -> LeaveHistoryActivity.acceptLeaveHistory(function, p0)
            2 -> B2BExpiredDevicesFragment.acceptExpiredDevices(function, p0)
            3 -> DashboardFragmenB2B.acceptOfficeStartResponse(function, p0)
            4 -> MapMarkerInfoAloLocatorBottomSheetDialog.acceptLocationAddress(function, p0)
            5 -> ProfileDetailsActivity.acceptProfileResult(function, p0)
            6 -> ReportOverSpeedingAlertsActivity.acceptTrackersResponse(function, p0)
            else -> FragmentFuelUsageGraphical.acceptFuelUsageData(function, p0)
        }
    }
}
