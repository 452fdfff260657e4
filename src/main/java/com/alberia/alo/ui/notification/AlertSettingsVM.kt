/*
 * Exposes two DAO queries as Observables whose inner subscriptions live in the view model's shared
 * composite. Each one subscribes to the DAO stream and skips a list equal to the previous one. It
 * passes lists and errors to its emitter. Clearing the view model disposes every inner
 * subscription, and disposing one downstream removes just its own.
 */
package com.alberia.alo.ui.notification

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.util.logError
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class AlertSettingsVM : ViewModel() {
    /**
     * Shared with AlertSettingsVMLambda0, which adds its own subscriptions here.
     */
    @JvmField
    val compositeDisposable = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        // clear() disposes all held subscriptions, which stops every DAO stream started through
        // this view model.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    fun getDeviceCategoryList(dao: CommonDeviceDao): Observable<List<DeviceCategoryGroupModel>> {
        return Observable.create { emitter ->
            val inner = dao.getActiveDeviceCategories().distinctUntilChanged()
                .subscribe({ list: List<DeviceCategoryGroupModel> ->
                    list.toString()
                    emitter.onNext(list)
                }
                ) { throwable: Throwable ->
                    emitter.onError(
                        throwable
                    )
                }
            compositeDisposable.add(inner)
            // remove() also disposes the inner subscription, so cancelling downstream stops the
            // DAO query and the composite does not keep finished entries.
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }
    }

    /** The devices of one category, until the downstream is disposed or the view model is cleared. */
    fun getDeviceListByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> {
        return Observable.create { emitter ->
            val inner = dao.getDevicesByCategory(category).distinctUntilChanged()
                .subscribe({ emitter.onNext(it) }) { throwable: Throwable -> emitter.onError(throwable) }
            compositeDisposable.add(inner)
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }
    }

    companion object {
        @JvmField
        val TAG: String = javaClass.name
    }
}
