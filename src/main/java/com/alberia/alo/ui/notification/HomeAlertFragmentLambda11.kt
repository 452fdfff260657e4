/*
 * Turns a stored object into an RxJava Consumer for the result streams of several screens. For
 * cases 0 to 4 the object must be a single-argument function, which the chosen screen's static
 * helper receives together with the value. Any other number treats the object as the harsh
 * acceleration tabular fragment and delivers the value straight to it. The function casts are
 * unchecked, so a wrong argument type shows up only when the function is called.
 */
package com.alberia.alo.ui.notification

import com.alberia.alo.ui.attendance_features.out_of_office.AddOutOfOfficeActivity
import com.alberia.alo.ui.b2b_features.attendance.shift.activity.ShiftDetailsActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.geofence.GeofenceRadiusDetailsActivity
import com.alberia.alo.ui.vts.reports.harsh_acceleration.FragmentHarshAccelerationTabular
import io.reactivex.functions.Consumer

/** Shared consumer; [target] is a callback or, for the last case, the receiving fragment. */
@Suppress("UNCHECKED_CAST")
class HomeAlertFragmentLambda11(val target: Any?, val classId: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (classId) {
            0 -> HomeAlertFragment.invokeAlertListErrorCallback(target as Function1<Any?, Any?>, value)
            1 -> AddOutOfOfficeActivity.invokeSubmitCallback(target as Function1<Any?, Any?>, value)
            2 -> ShiftDetailsActivity.invokeShiftDetailsCallback(target as Function1<Any?, Any?>, value)
            3 -> B2BBillingManagementActivity.invokeBillingCallback(target as Function1<Any?, Any?>, value)
            4 -> GeofenceRadiusDetailsActivity.invokeRadiusDetailsCallback(target as Function1<Any?, Any?>, value)
            else -> FragmentHarshAccelerationTabular.onHarshAccelerationResponse(target as FragmentHarshAccelerationTabular, value)
        }
    }
}
