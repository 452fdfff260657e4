/*
 * Holds the RxJava subscriptions for the active time report and exposes the devices of one
 * category as an Observable built through deviceLists.
 */
package com.alberia.alo.ui.vts.reports.active_time

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.util.logError
import com.alberia.alo.ui.vts.reports.deviceLists
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class VMActiveTimeReport : ViewModel() {
    /**
     * Owns every inner DAO subscription; onCleared clears it so none outlive the ViewModel.
     */
    val compositeDisposable = CompositeDisposable()

    companion object {
        val TAG: String = this::class.java.name
    }

    /**
     * distinctUntilChanged drops a list equal to the previous one; lists go to onNext and errors
     * to onError through the emitter wrappers.
     */
    fun getAllDevice(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        deviceLists { emitter ->
            val inner = dao.getDevicesByCategory(category).distinctUntilChanged()
                .subscribe({ ListEmitter(emitter, 0)(it) }, { ErrorEmitter(emitter, 0)(it) })
            compositeDisposable.add(inner)
            // CompositeDisposable.remove also disposes, so cancelling downstream stops the DAO
            // query.
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        "onCleared() called".logError(TAG)
    }
}
