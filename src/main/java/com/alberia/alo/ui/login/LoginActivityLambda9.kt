/*
 * Acts as one RxJava Action that runs one of three handlers, chosen by classId. Each handler takes
 * only the cast receiver, since Action.run has no input. Any id other than 0 or 1 goes to
 * FragmentVisitHistoryMap.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.alo_circle.incidents.AddIncidentActivity
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryMap

import io.reactivex.functions.Action

// Shared Rx action; classId selects which screen's handler runs on receiver.
class LoginActivityLambda9(val receiver: Any, val classId: Int) : Action {
    override fun run() {
        when (classId) {
            0 -> {
                LoginActivity.onRequestFinally(receiver as LoginActivity)
                return
            }
            1 -> {
                AddIncidentActivity.`fetchZoneData$lambda3`(receiver as AddIncidentActivity)
                return
            }
            else -> {
                FragmentVisitHistoryMap.`getVisitPlace$lambda3`(receiver as FragmentVisitHistoryMap)
                return
            }

        }
    }
}
