/*
 * Acts as one RxJava Consumer that dispatches each received value to one of seven handlers,
 * selected by classId. In branches 0 to 5 the receiver is a Function1 that the value is passed
 * into. The last branch instead hands the value to a LeaveDetailsDialogFragment handler.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.alo_circle.incidents.AddIncidentActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveDetailsDialogFragment
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryMap
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.vts.reports.ReportFuelConsumedActivity

import io.reactivex.functions.Consumer

// Shared Rx consumer; classId selects which screen's handler runs on receiver.
class LoginActivityLambda8(val receiver: Any, val classId: Int) : Consumer<Any?> {
    /**
     * The cast to Function1<Any?, Any?> is unchecked because of generic erasure. Only the
     * Function1 type is verified at runtime, so a wrapped function that expects a narrower
     * argument fails inside its own body.
     */
    override fun accept(t: Any?) {
        when (classId) {
            0 -> {
                LoginActivity.invokeConsumer(receiver as
                        Function1<Any?, Any?>, t)
                return
            }
            1 -> {
                val function = receiver as Function1<Any?, Any?>
                function.invoke(t)
                // Branch 1 calls the wrapped function directly, while the other Function1 branches
                // delegate the call to a static helper.
                return
            }
            2 -> {
                AddIncidentActivity.`fetchZoneData$lambda1`(receiver as Function1<Any?, Any?>, t)
                return
            }
            3 -> {
                FragmentVisitHistoryMap.`getVisitPlace$lambda1`(receiver as Function1<Any?, Any?>,
                    t)
                return
            }
            4 -> {
                TrackerCurrentLocationActivity_bk.`observeResult$lambda1`(receiver as
                        Function1<Any?, Any?>, t)
                return
            }
            5 -> {
                ReportFuelConsumedActivity.`more$lambda3`(receiver as Function1<Any?, Any?>, t)
                return
            }
            else -> {
                LeaveDetailsDialogFragment.`clickListeners$lambda1`(receiver as
                        LeaveDetailsDialogFragment, t)
                return
            }

        }
    }
}
