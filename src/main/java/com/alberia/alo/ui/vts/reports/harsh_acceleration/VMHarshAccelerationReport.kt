/*
 * Keeps the disposables of the report's device-by-category queries and disposes them when the view
 * model is cleared.
 */
package com.alberia.alo.ui.vts.reports.harsh_acceleration

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel

import com.alberia.alo.util.logError

import com.alberia.alo.ui.vts.reports.deviceLists
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class VMHarshAccelerationReport : ViewModel() {

    /**
     * Shared with DevicesByCategorySubscribe, which adds each DAO subscription here and removes it
     * on cancel.
     */
    val compositeDisposable = CompositeDisposable()

    fun getTrackerDeviceByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        deviceLists(DevicesByCategorySubscribe(this, dao, category))

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        /**
         * javaClass here is the companion object's class, so the tag names the companion rather
         * than the view model.
         */
        val TAG: String = javaClass.name
    }

}
