/*
 * Supplies device lists from CommonDeviceDao and adds each DAO subscription to
 * compositeDisposable. onCleared clears that composite, so the queries stop when the ViewModel is
 * discarded. One overload filters by sub category and returns an Observable of mutable lists. The
 * other filters by category and pushes results into an emitter the caller provides.
 */
package com.alberia.alo.ui.vts.health_scan

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.ui.vts.heldBy
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class TrackerHealthScanVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    companion object {
        // This is the companion object's class name, so it ends in $Companion.
        val TAG: String = Companion::class.java.name
    }


    override fun onCleared() {
        super.onCleared()
        // clear disposes every held subscription, and the composite can still accept new ones
        // afterwards.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    fun getTrackerDeviceByCategory(dao: CommonDeviceDao, subCategory: String): Observable<MutableList<CommonDeviceModel>> =
        dao.getDevicesBySubCategory(subCategory).heldBy(compositeDisposable).map { it.toMutableList() }

    /** The driving score's form: the devices of [category] handed to the screen's own emitter, until it is disposed. */
    fun getTrackerDeviceByCategory(dao: CommonDeviceDao, category: String, emitter: ObservableEmitter<List<CommonDeviceModel>>) {
        val inner = dao.getDevicesByCategory(category).subscribe(emitter::onNext, emitter::onError)
        compositeDisposable.add(inner)
        // Removing the subscription from the composite also disposes it. When the caller's stream
        // is cancelled, the DAO query stops then instead of waiting for onCleared.
        emitter.setCancellable { compositeDisposable.remove(inner) }
    }
}
