/*
 * Holds a screen object and a case number so that one function type can serve the RxJava subscribe
 * and error hooks of several screens. Each call casts both target and value to the types its case
 * expects, so a target or value of the wrong type throws ClassCastException.
 */
package com.alberia.alo.ui.notification

import com.alberia.alo.ui.attendance_features.out_of_office.AddOutOfOfficeActivity
import com.alberia.alo.ui.b2b_features.attendance.shift.activity.ShiftDetailsActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.geofence.GeofenceRadiusDetailsActivity
import io.reactivex.disposables.Disposable

/** Shared function that hands subscription and error events to the screen held in [target]. */
class HomeAlertFragmentLambda10(val target: Any?, val classId: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Cases 0, 2 and 3 expect a Throwable, while case 1 and every other number expect a
        // Disposable. Whatever the screen handler returns is passed back as the result.
        return when (classId) {
            0 -> HomeAlertFragment.onAlertListError(target as HomeAlertFragment, value as Throwable)
            1 -> AddOutOfOfficeActivity.onSubmitSubscribe(target as AddOutOfOfficeActivity, value as Disposable)
            2 -> ShiftDetailsActivity.onShiftDetailsError(target as ShiftDetailsActivity, value as Throwable)
            3 -> B2BBillingManagementActivity.onBillingError(target as B2BBillingManagementActivity, value as Throwable)
            else -> GeofenceRadiusDetailsActivity.onRadiusDetailsSubscribe(target as GeofenceRadiusDetailsActivity, value as Disposable)
        }
    }
}
