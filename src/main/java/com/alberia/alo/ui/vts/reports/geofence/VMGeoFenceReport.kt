/*
 * Owns a CompositeDisposable and passes it to devicesByCategory, so subscriptions made for a
 * category query are tied to this ViewModel and end when onCleared clears the disposable.
 */
package com.alberia.alo.ui.vts.reports.geofence

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.util.logError
import com.alberia.alo.ui.vts.reports.devicesByCategory
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class VMGeoFenceReport : ViewModel() {
    /**
     * Public so DeviceCategorySubscriber can add its DAO subscription here.
     */
    val compositeDisposable = CompositeDisposable()

    fun getTrackerDeviceByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        devicesByCategory(dao, category, compositeDisposable)

    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        val TAG: String = Companion::class.java.name
    }
}
