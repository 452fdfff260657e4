/*
 * Owns the CompositeDisposable in which each per-category device subscription registers itself. It
 * returns device list Observables that deviceLists builds from a DevicesByCategoryOnSubscribe for
 * the given dao and category.
 */
package com.alberia.alo.ui.vts.reports.fuel_usage

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.util.logError
import com.alberia.alo.ui.vts.reports.deviceLists
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class VMFuelUsageReport : ViewModel() {
    companion object {
        val TAG: String = Companion::class.java.name
    }

    val compositeDisposable = CompositeDisposable()

    fun getFuelUsageTrackerDeviceList(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        deviceLists(DevicesByCategoryOnSubscribe(this, dao, category))

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every subscription still held, so the DAO streams stop when the
        // ViewModel is cleared.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }
}
