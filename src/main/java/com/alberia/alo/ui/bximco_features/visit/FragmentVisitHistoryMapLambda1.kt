/*
 * A single function object that dispatches on id. Id 0 sends a Pair to FragmentVisitHistoryMap, 1
 * sends a List to ExpiredDeviceListFragment, and 2 sends a Disposable to
 * TrackerCurrentLocationActivity_bk. Any other id treats target as an ObservableEmitter and
 * signals p to it as an error.
 */
package com.alberia.alo.ui.bximco_features.visit

import androidx.core.util.Pair

import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.vts.reports.harsh_acceleration.VMHarshAccelerationReport

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

class FragmentVisitHistoryMapLambda1(val target: Any?, val id: Int) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        // The target and p must have the types the chosen id casts them to, or a
        // ClassCastException is thrown.
        when (this.id) {
            0 -> return FragmentVisitHistoryMap.onPairResult(this.target as FragmentVisitHistoryMap, p as Pair<*, *>)
            1 -> return ExpiredDeviceListFragment.onDeviceListResult(this.target as ExpiredDeviceListFragment, p as List<*>)
            2 -> return TrackerCurrentLocationActivity_bk.onDisposableResult(this.target as TrackerCurrentLocationActivity_bk, p as Disposable)
            else -> {
                val str = VMHarshAccelerationReport.TAG
                (this.target as ObservableEmitter<*>).onError(p as Throwable)
                // The emitter call produces no value, so Unit is returned to satisfy the (Any?) ->
                // Any? signature.
                return Unit
            }
        }
    }
}
