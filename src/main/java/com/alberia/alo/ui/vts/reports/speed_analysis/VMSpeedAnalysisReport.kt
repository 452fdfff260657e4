/*
 * Owns the CompositeDisposable that category device subscriptions are added to, and empties it
 * when the view model is cleared.
 */
package com.alberia.alo.ui.vts.reports.speed_analysis

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.util.logError
import com.alberia.alo.ui.vts.reports.deviceLists
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class VMSpeedAnalysisReport : ViewModel() {
    companion object {
        /**
         * Inside the companion, this is the companion object, so TAG names the nested Companion
         * class.
         */
        val TAG: String = this::class.java.name
    }

    val compositeDisposable = CompositeDisposable()

    fun getTrackerDeviceByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        deviceLists(DevicesByCategorySubscriber(this, dao, category))

    override fun onCleared() {
        super.onCleared()
        // clear disposes every subscription added so far but leaves the container usable for later
        // additions.
        compositeDisposable.clear()
        logError(message = "onCleared() called", tag = TAG)
    }


}
