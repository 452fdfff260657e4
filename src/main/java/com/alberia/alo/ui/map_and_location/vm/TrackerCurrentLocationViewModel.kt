/*
 * Loads tracker data from two sources. The companion functions call FederalApiService for current
 * attributes and location history, and getDeviceByCategory streams the devices of one category
 * from the local database. The remote calls need no instance, and each maps a response to its body
 * or to an Exception with a short message, emitted as a normal value. The local stream subscribes
 * to the DAO inside Observable.create and keeps that subscription in compositeDisposable, so
 * onCleared ends any stream still running.
 */
package com.alberia.alo.ui.map_and_location.vm

import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.ViewModel

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.tracker.CurrentAttributeRequestModel
import com.alberia.alo.model.tracker.LocationHistoryRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class TrackerCurrentLocationViewModel : ViewModel() {
    companion object {
        val TAG: String = javaClass.name

        fun getCurrentAttribute(
            service: FederalApiService,
            sharedPreferences: SharedPreferences,
            category: String,
            imei: List<String>
        ): Single<Any> {
            // A missing token becomes an empty string and is still sent. The log records only
            // whether a token exists, never the token.
            val userToken = sharedPreferences.getUserToken() ?: ""
            Log.w(TAG, "userToken: ${if (userToken.isEmpty()) "empty" else "present"}")
            return service.currentAttribute(
                userToken,
                "WFM",
                CurrentAttributeRequestModel(category, imei)
            )
                .map { response ->
                    if (response.isSuccessful) {
                        response.body()
                    } else {
                        // This is the same mapping as in getLocationHistory: 401 and 500 have
                        // their own messages, and any other code is Un-Known.
                        val errorMessage = when (response.code()) {
                            401 -> "Un-Authorized"
                            500 -> "Server error"
                            else -> "Un-Known"
                        }
                        Exception(errorMessage)
                    }
                }
        }

        fun getLocationHistory(
            service: FederalApiService,
            sharedPreferences: SharedPreferences,
            deviceId: String,
            startTime: String,
            endTime: String
        ): Single<Any> {
            val userToken = sharedPreferences.getUserToken()
            return service.getLocationHistory(
                userToken ?: "",
                "WFM",
                LocationHistoryRequestModel(deviceId, startTime, endTime)
            )
                .map { response ->
                    if (response.isSuccessful) {
                        response.body()
                    } else {
                        val errorMessage = when (response.code()) {
                            401 -> "Un-Authorized"
                            500 -> "Server error"
                            else -> "Un-Known"
                        }
                        Exception(errorMessage)
                    }
                }
        }
    }

    val compositeDisposable = CompositeDisposable()

    fun getDeviceByCategory(
        commonDeviceDao: CommonDeviceDao,
        deviceCategory: String
    ): Observable<List<CommonDeviceModel>> {
        // Each subscriber gets its own DAO subscription. distinctUntilChanged drops a list equal
        // to the one just emitted.
        return Observable.create { emitter: ObservableEmitter<List<CommonDeviceModel>> ->
            val disposable =
                commonDeviceDao.getDevicesByCategory(deviceCategory)
                    .distinctUntilChanged()
                    .subscribe({ localDevicesList ->
                        if (localDevicesList.isNotEmpty()) {
                            emitter.onNext(localDevicesList)
                        } else {
                            // An empty list ends the stream with a bare Throwable, so later
                            // non-empty lists from the DAO never reach this subscriber.
                            emitter.onError(Throwable())
                        }
                    }) {
                        emitter.onError(it)
                    }
            compositeDisposable.add(disposable)
            // When the subscriber disposes, removing the subscription from the composite also
            // disposes it, which stops the DAO query.
            emitter.setCancellable { compositeDisposable.remove(disposable) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }
}
