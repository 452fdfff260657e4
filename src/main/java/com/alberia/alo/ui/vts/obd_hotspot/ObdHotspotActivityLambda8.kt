/*
 * Implements a Kotlin Function1 that, for classIds 0 to 3, returns the result of one of four
 * screen handlers. For any other classId, it forwards a Throwable into an RxJava emitter.
 * ObdHotspotActivityLambda9 wraps an instance of this type and either passes it on or invokes it.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.map_and_location.OverSpeedSetupDialogFragment
import com.alberia.alo.ui.map_and_location.vm.TrackerCurrentLocationViewModel

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

class ObdHotspotActivityLambda8(val target: Any?, val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                // Only classId 0 expects a List, while classIds 1 to 3 expect a Disposable, so the
                // caller must match the value to the classId.
                return ObdHotspotActivity.onListLoaded(target as ObdHotspotActivity, value as List<*>)
            }
            1 -> {
                return OutOfOfficeApprovalDetailsDialogFragment.onSubscribe(target as OutOfOfficeApprovalDetailsDialogFragment, value as Disposable)
            }
            2 -> {
                return AddVisitActivity.onSubscribe(target as AddVisitActivity, value as Disposable)
            }
            3 -> {
                return OverSpeedSetupDialogFragment.onSubscribe(target as OverSpeedSetupDialogFragment, value as Disposable)
            }
            else -> {
                val emitter = target as ObservableEmitter<Any?>
                val error = value as Throwable
                TrackerCurrentLocationViewModel.TAG
                // onError ends the emitter's stream, so later onNext calls on the same emitter
                // deliver nothing.
                emitter.onError(error)
                return Unit
            }
        }
    }
}
