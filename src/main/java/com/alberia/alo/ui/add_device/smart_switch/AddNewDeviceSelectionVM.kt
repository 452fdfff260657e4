/*
 * Wraps the DAO's stream of pending-installation types in an Observable. Each inner subscription
 * is held in the ViewModel's CompositeDisposable until the subscriber disposes it or the ViewModel
 * is cleared.
 */
package com.alberia.alo.ui.add_device.smart_switch

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.add_device.PendingOrderListModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class AddNewDeviceSelectionVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    /** The categories of the devices pending installation, with their counts. */
    fun getDeviceListByCategory(commonDeviceDao: CommonDeviceDao): Observable<List<PendingOrderListModel>> {
        // Each subscriber gets its own DAO subscription. distinctUntilChanged drops a list equal
        // to the one just emitted.
        return Observable.create { emitter ->
            val inner = commonDeviceDao.getPendingInstallationTypes()
                .distinctUntilChanged()
                .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
            compositeDisposable.add(inner)
            // CompositeDisposable.remove also disposes the inner subscription, so disposing the
            // outer Observable stops the DAO feed.
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }
    }

    override fun onCleared() {
        // Disposes every inner subscription still alive. Outer observers then stop receiving items
        // without getting a completion.
        compositeDisposable.clear()
        super.onCleared()
    }
}
