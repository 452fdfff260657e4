/*
 * Feeds each value given to this RxJava Consumer into the owner handler that classId picks,
 * passing the value through unchanged, null included.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.alo_circle.incidents.AddIncidentActivity
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryMap
import io.reactivex.functions.Consumer

// Shared consumer; classId selects which owner's handler runs.
class LoginActivityLambda10(val target: Any, val classId: Int) : Consumer<Any?> {
    override public fun accept(t: Any?) {
        // Only 0 and 1 are matched. Every other id treats target as a FragmentVisitHistoryMap, so
        // a mismatched pair fails the cast.
        when(classId)
        {
            0 -> {
                LoginActivity.onLambda10Accept(target as LoginActivity, t)
            }

            1 -> {
                AddIncidentActivity.onLambda10Accept(
                    target as AddIncidentActivity,
                    t
                )
            }

            else -> {
                FragmentVisitHistoryMap.onLambda10Accept(
                    target as FragmentVisitHistoryMap,
                    t
                )
            }
        }
    }
}
