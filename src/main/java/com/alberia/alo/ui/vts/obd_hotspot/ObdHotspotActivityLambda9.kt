/*
 * Implements an RxJava Consumer that passes each value to an ObdHotspotActivityLambda8. It does so
 * either through one of four static helpers chosen by classId or, for any other classId, by
 * invoking the wrapped function directly.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.map_and_location.OverSpeedSetupDialogFragment
import com.alberia.alo.ui.map_and_location.vm.TrackerCurrentLocationViewModel

import io.reactivex.functions.Consumer

class ObdHotspotActivityLambda9(val classId: Int, lambda: ObdHotspotActivityLambda8) : Consumer<Any?> {
    /**
     * This classId and the wrapped Lambda8's classId are independent. For example, a Lambda9 with
     * classId 4 wrapping a Lambda8 with classId 0 ends in ObdHotspotActivity.onListLoaded, so the
     * value must be a List.
     */
    val function: Function1<Any?, Any?> = lambda

    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                ObdHotspotActivity.invokeListCallback(function, value)
                return
            }
            1 -> {
                OutOfOfficeApprovalDetailsDialogFragment.invokeSubscribeCallback(function, value)
                return
            }
            2 -> {
                AddVisitActivity.invokeSuccessCallback(function, value)
                return
            }
            3 -> {
                OverSpeedSetupDialogFragment.invokeSubscribeCallback(function, value)
                return
            }
            else -> {
                TrackerCurrentLocationViewModel.TAG
                // Reached for classId 4 or any unmatched classId, and the wrapped function's
                // return value is dropped.
                function.invoke(value)
                return
            }
        }
    }
}
