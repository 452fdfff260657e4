/*
 * Acts as one Function1 that dispatches on classId to six handlers. The argument is cast to
 * Disposable, Throwable or List, depending on the branch. Whatever the selected handler returns is
 * returned unchanged, except in branch 1.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.alo_circle.incidents.AddIncidentActivity
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryMap
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.vts.reports.ReportFuelConsumedActivity

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

// Shared one-argument function; classId selects which screen's handler runs on receiver.
class LoginActivityLambda7(val receiver: Any, val classId: Int) :
    Function1<Any?, Any?> {
    /**
     * The casts on p1 use nullable types, so a null argument passes through to the handler. A
     * non-null argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> return LoginActivity.onRequestSubscribe(receiver as LoginActivity, (p1 as Disposable?))
            1 -> {
                (receiver as ObservableEmitter<*>).onError(p1 as Throwable?)
                // ObservableEmitter.onError returns nothing, so Unit is returned to satisfy the
                // Function1 result.
                return Unit
            }
            2 -> return AddIncidentActivity.`fetchZoneData$lambda4`(receiver as AddIncidentActivity,
                (p1 as Disposable?))
            3 -> return FragmentVisitHistoryMap.`getVisitPlace$lambda4`(receiver as
                    FragmentVisitHistoryMap, (p1 as Disposable?))
            4 -> return TrackerCurrentLocationActivity_bk.`observeResult$lambda4`(receiver as
                    TrackerCurrentLocationActivity_bk, (p1 as Throwable?))
            else -> return ReportFuelConsumedActivity.`more$lambda1`(receiver as ReportFuelConsumedActivity,
                (p1 as List<*>?))
        }
    }
}
