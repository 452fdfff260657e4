/*
 * Turns a DAO query for the active devices of a category into an Observable that forwards each
 * emitted list and any error. The inner subscription is kept in a CompositeDisposable, so
 * onCleared stops it.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule

import androidx.lifecycle.ViewModel

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.util.logError

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class ScheduleViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    fun getActiveDevicesByCategory(commonSmartDeviceDao: CommonDeviceDao, category: String):
            Observable<List<CommonDeviceModel>> {
        return Observable.create { emitter ->
            val inner = commonSmartDeviceDao.getActiveDevicesByCategory(category)
                .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
            compositeDisposable.add(inner)
            // Disposing the outer Observable removes the inner subscription, which also disposes
            // it, so the composite does not keep dead entries.
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        val TAG: String = javaClass.name
    }
}
