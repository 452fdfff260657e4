/*
 * Puts several handlers behind one (Any?) -> Any? type, picked by classId, and casts captured and
 * value to what the chosen branch needs. Branch 0 takes a Throwable for AddFuelLogActivity, and 1
 * to 4 take the Disposable of a new subscription for their screen. Any other id treats captured as
 * an ObservableEmitter.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.Objects

// Callback shared by several screens; classId selects which handler runs.
class AddFuelLogActivityLambda2(val captured: Any?, val classId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> AddFuelLogActivity.onAddFuelLogError(captured as AddFuelLogActivity, value as Throwable)
            1 -> OutOfOfficeApprovalFragment.onApprovalSubscribe(
                captured as OutOfOfficeApprovalFragment,
                value as Disposable
            )
            2 -> CurrentDeviceListFragment_bk.onDeviceListSubscribe(
                captured as CurrentDeviceListFragment_bk,
                value as Disposable
            )
            3 -> EmployeeCurrentLocationActivity.onEmployeeLocationSubscribe(
                captured as EmployeeCurrentLocationActivity,
                value as Disposable
            )
            4 -> TrackerCurrentLocationActivity.onTrackerLocationSubscribe(
                captured as TrackerCurrentLocationActivity,
                value as Disposable
            )
            else -> {
                val emitter = captured as ObservableEmitter<Any>
                val list = value as List<*>
                Objects.toString(list)
                // The whole list goes out as a single onNext item and the emitter is left open, so
                // completing it rests with whoever holds it; Unit is returned because there is no
                // result.
                emitter.onNext(list)
                Unit
            }
        }
    }
}
