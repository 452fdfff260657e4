/*
 * Gives the idle-time report screen a stream of devices in one category, built by
 * devicesByCategory. It owns a CompositeDisposable that it shares with that helper, and onCleared
 * clears it so those subscriptions end with the ViewModel.
 */
package com.alberia.alo.ui.vts.reports.idle_time

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel

import com.alberia.alo.util.logError

import com.alberia.alo.ui.vts.reports.devicesByCategory
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class VMIdleTimeReport: ViewModel() {
    /**
     * Public so that code outside this class, such as VMIdleTimeReportLambda0, can add its
     * subscriptions here.
     */
    val compositeDisposable = CompositeDisposable()

    fun getTrackerDeviceByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        devicesByCategory(dao, category, compositeDisposable)

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the held subscriptions but leaves the container usable.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }


    companion object {
        @JvmField
        val TAG: String = this::class.java.name
    }
}
