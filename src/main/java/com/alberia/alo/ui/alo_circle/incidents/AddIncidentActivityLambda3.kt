/*
 * Adapts a single-argument function for several screens. The constructor's classId picks the
 * handler, target is cast to that screen's type, and the argument is cast to the type that handler
 * expects.
 */
package com.alberia.alo.ui.alo_circle.incidents

import com.alberia.alo.ui.b2b_features.attendance.history.activity.AttendanceSolutionHistoryActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.ApplyOutOfOfficeActivity
import com.alberia.alo.ui.billing_management.b2c.SubscriptionHistoryFragment
import com.alberia.alo.ui.map_and_location.ActivityVTSOverspeedingSettings
import io.reactivex.disposables.Disposable

class AddIncidentActivityLambda3(private val target: Any?, private val classId: Int) : Function1<Any?, Any> {
    // Shared function; classId selects which owner handles the argument
    override fun invoke(p1: Any?): Any {
        // A target or argument that does not match the chosen classId's types throws
        // ClassCastException, so each instance must be built with a matching pair.
        return  when (classId) {
            0 -> AddIncidentActivity.onThrowable(this.target as AddIncidentActivity, p1 as Throwable)
            1 -> AttendanceSolutionHistoryActivity.onDisposable(
            	this.target as AttendanceSolutionHistoryActivity,
            	p1 as Disposable
            )
            2 -> ApplyOutOfOfficeActivity.onDisposable(this.target as ApplyOutOfOfficeActivity, p1 as Disposable)
            3 -> SubscriptionHistoryFragment.onDisposable(this.target as SubscriptionHistoryFragment, p1 as Disposable)
            else -> ActivityVTSOverspeedingSettings.onList(this.target as ActivityVTSOverspeedingSettings, p1 as List<*>)
        }
    }
}
