/*
 * Supplies the device list for a socket screen in two ways: it wraps the DAO's active-device
 * stream for one category, and it fetches the user's devices from the API, handing each response
 * to SocketViewModelLambda1, which rewrites the local table. Inner subscriptions are kept in the
 * shared compositeDisposable. onCleared clears that composite, so any inner subscription still
 * held there ends with the view model.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken

import com.alberia.alo.util.logError

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class SocketViewModel : ViewModel() {
    /**
     * Public because SocketViewModelLambda0 also adds its subscriptions here.
     */
    val compositeDisposable = CompositeDisposable()

    fun getActiveDevicesByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        Observable.create { emitter ->
            val inner = dao.getActiveDevicesByCategory(category).distinctUntilChanged()
                .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
            compositeDisposable.add(inner)
            // CompositeDisposable.remove also disposes what it removes, so disposing the outer
            // observer stops the DAO subscription.
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }

    fun getDeviceList(service: FederalApiService, preferences: SharedPreferences, dao: CommonDeviceDao): Single<Any> {
        val mapper = SocketViewModelLambda1(this, dao)
        // A missing token is sent as an empty string instead of failing early; the mapped value is
        // Unit on success or an error message string.
        return service.getUserDevicesV2(getUserToken(preferences) ?: "", "WFM").map { mapper(it) }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        @kotlin.jvm.JvmField
        val TAG: String = Companion::class.java.name
    }
}
