/*
 * Wraps a stored object as an RxJava Consumer for seven screens. Cases 0 to 5 treat the object as
 * a callback and hand it, together with the value, to the chosen screen's static helper. Any other
 * number treats it as the B2B dashboard fragment and passes the value to that fragment's offline
 * count handler. The function casts are unchecked, so the callback's argument type is not verified
 * here.
 */
package com.alberia.alo.ui.notification

import com.alberia.alo.ui.alo_detector.reports.ActivityGeoFenceReport
import com.alberia.alo.ui.b2b_features.attendance.shift.activity.ShiftDetailsActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.map_and_location.ActivityVTSFuelMileageSettings
import com.alberia.alo.ui.vts.reports.excessive_idling.ActivityVTSReportExcessiveIdling
import io.reactivex.functions.Consumer

/** Shared consumer; [target] is a callback or, for the last case, the receiving fragment. */
@Suppress("UNCHECKED_CAST")
class HomeAlertFragmentLambda7(val target: Any?, val classId: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (classId) {
            0 -> HomeAlertFragment.invokeAlertCountErrorCallback(target as Function1<Any?, Any?>, value)
            1 -> ActivityGeoFenceReport.invokeGeoFenceReportCallback(target as Function1<Any?, Any?>, value)
            2 -> ShiftDetailsActivity.invokeShiftDeviceListCallback(target as Function1<Any?, Any?>, value)
            3 -> B2BBillingManagementActivity.invokeBillingStateCallback(target as Function1<Any?, Any?>, value)
            4 -> ActivityVTSFuelMileageSettings.invokeFuelMileageCallback(target as Function1<Any?, Any?>, value)
            5 -> ActivityVTSReportExcessiveIdling.invokeExcessiveIdlingReportCallback(target as Function1<Any?, Any?>, value)
            else -> DashboardFragmentB2BBeximco.onOfflineCountResponse(target as DashboardFragmentB2BBeximco, value)
        }
    }
}
