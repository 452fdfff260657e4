/*
 * Acts as a one-argument Kotlin function whose result is whatever the chosen owner handler
 * returns. classId selects both the owner type and the type the argument is cast to. The argument
 * is a Throwable for ids 0 to 2, a Disposable for id 3 and the else branch, and a List for id 4.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.alo_circle.incidents.AddIncidentActivity
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryMap
import com.alberia.alo.ui.map_and_location.ActivityVTSOverspeedingSettings
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import io.reactivex.disposables.Disposable
import kotlin.jvm.functions.Function1

// Shared function; classId selects which owner's handler runs.
class LoginActivityLambda11(val target: Any, val classId: Int) : Function1<Any?, Any?> {
    override public fun invoke(value: Any?): Any? {
        // Both casts must hold. For example, id 3 with a Throwable value fails even when target is
        // correct. A null value fails every branch because none of the cast types is nullable.
        when(classId)
        {
            0 -> {
                return LoginActivity.onLambda11Invoke(
                    target as LoginActivity,
                    value as Throwable
                )
            }

            1 -> {
                return AddIncidentActivity.onLambda11Invoke(
                    target as AddIncidentActivity,
                    value as Throwable
                )
            }

            2 -> {
                return FragmentVisitHistoryMap.onLambda11Invoke(
                    target as FragmentVisitHistoryMap,
                    value as Throwable
                )
            }
            3 -> {
                return ActivityVTSOverspeedingSettings.onLambda11Invoke(
                    target as ActivityVTSOverspeedingSettings,
                    value as Disposable
                )
            }
             4-> {
                // The cast to List<*> checks only that the value is a List. Element types are not
                // verified here.
                return TrackerCurrentLocationActivity_bk.onLambda11Invoke(
                    target as TrackerCurrentLocationActivity_bk,
                    value as List<*>
                )
            }

            else -> {
                return DriverDetailsActivity.onLambda11Invoke(
                    target as DriverDetailsActivity,
                    value as Disposable
                )
            }
        }
    }
}
