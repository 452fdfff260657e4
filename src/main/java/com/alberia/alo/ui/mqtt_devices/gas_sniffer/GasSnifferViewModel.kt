/*
 * Backs the gas sniffer screen in two ways: network calls and local device streams. Each network
 * call wraps a FederalApiService request in a Single<Any>, so the caller must check the emitted
 * value's type: a response body, the server's error text, a Unit, or a fixed fallback message.
 * Local device lists and counts come from CommonDeviceDao streams. Two of these streams keep their
 * inner subscription in the shared compositeDisposable, which onCleared empties when the ViewModel
 * is discarded.
 */
package com.alberia.alo.ui.mqtt_devices.gas_sniffer

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.MqttDashboardCurrentStatusRequestModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonDeviceResponseModel
import com.alberia.alo.model.user_devices.UserDeviceResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class GasSnifferViewModel : ViewModel() {

    companion object {
        /**
         * This resolves to the companion's class name, so log lines are tagged with the name
         * ending in "$Companion".
         */
        val TAG: String = Companion::class.java.name
    }

        /**
         * A missing token is sent as an empty string. The emitted value is the success body
         * (possibly null), ErrorModel.error for a non-success code, or the fallback string when
         * anything inside the try throws.
         */
        fun getMqttDashboardCurrentStatus(service: FederalApiService, preferences: SharedPreferences, requestModel: MqttDashboardCurrentStatusRequestModel): Single<Any> {
            val token = getUserToken(preferences)
            return service.getMqttDashboardCurrentStatus(token?:"", "WFM", requestModel).map {response ->
                try {
                    Log.e(TAG, response.code().toString())
                    if (response.isSuccessful) {
                        return@map response.body()
                    } else {
                        // Reading errorBody().string() consumes the body, so it is read exactly
                        // once here.
                        val model = Gson()
                            .fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TAG, "onSuccess: $model")
                        return@map model.error
                    }
                } catch (e: Exception) {
                    // Execution falls through to the fallback string below, which becomes the
                    // Single's value instead of an error.
                    e.printStackTrace()
                }
                "Error Occurred!! Please try later."
            }
        }

    /**
     * Only the Observable.create streams put subscriptions here. Each one is removed again when
     * its outer stream is cancelled, so onCleared only disposes the ones still live.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Bridges the DAO stream into a new Observable. distinctUntilChanged drops an emission equal
     * to the previous list, so observers only see real changes.
     */
    fun getActiveDevicesByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        Observable.create { emitter ->
            val inner = dao.getActiveDevicesByCategory(category)
                .distinctUntilChanged()
                .subscribe({ devices ->
                    devices.toString()
                    emitter.onNext(devices)
                }, { error ->
                    emitter.onError(error)
                })
            compositeDisposable.add(inner)
            // CompositeDisposable.remove also disposes the inner subscription, so disposing the
            // outer stream stops the DAO query.
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }



    /**
     * A resultCode of 0 counts as success. In that case the local device table is replaced and
     * Unit is emitted; any other code emits a failure message.
     */
    fun getDeviceList(service: FederalApiService, preferences: SharedPreferences, dao: CommonDeviceDao): Single<Any> {
        val token = getUserToken(preferences) ?: ""
        logWarn("getDeviceList() called", TAG)
        return service.getUserDevicesV2(token, "WFM").map { response ->
            if (response.isSuccessful) {
                val responseModel = response.body() as UserDeviceResponseModel
                if (responseModel.responseHeader.resultCode != 0L) {
                    return@map "Failed to get device list. Please try later!"
                } else {
                    logError(responseModel.data.toString(), TAG)
                    val data = responseModel.data
                    try {
                        // Deleting before inserting leaves the table holding only the latest
                        // server list. A failure here is swallowed, and Unit is still emitted.
                        dao.deleteAllDevices()
                        dao.insertDevices(data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return@map Unit
                }
            } else {
                // This branch has no try, so an exception while parsing the error body makes the
                // Single emit an error.
                return@map Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java).error
            }
        }
    }



    fun mqttGetDashBoardAlertSummary(service: FederalApiService, preferences: SharedPreferences, requestModel: CommonRequestModelByCategory): Single<Any> {
        val token = getUserToken(preferences)
        return service.mqttGetDashBoardAlertSummary(token ?: "", "WFM", requestModel).map { response ->
            try {
                Log.e(TAG, response.code().toString())
                if (response.isSuccessful) {
                    return@map response.body()
                } else {
                    val model = Gson()
                        .fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                    Log.e(TAG, "onSuccess: $model")
                    return@map model.error
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            "Error Occurred!! Please try later."
        }
    }


    fun mqttGetDashBoardDeviceSummary(service: FederalApiService, preferences: SharedPreferences, requestModel: CommonRequestModelByCategory): Single<Any> {
        val token = getUserToken(preferences)
        return service.mqttGetDashBoardDeviceSummary(token?:"", "WFM", requestModel).map { response ->
            try {
                Log.e(TAG, response.code().toString())
                if (response.isSuccessful) {
                    // If the body is not this model, the cast throws inside the try, and the
                    // fallback string is emitted.
                    return@map response.body() as MQTTCommonDeviceResponseModel
                } else {
                    val model = Gson()
                        .fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                    Log.e(TAG, "onSuccess: $model")
                    return@map model.error
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            "Error Occurred!! Please try later."
        }
    }

    /**
     * A direct pass-through: no deduplication and no tracking in compositeDisposable.
     */
    fun getDevicesByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        dao.getDevicesByCategory(category)

    // Devices of the category whose service has expired (expiryDate before today), as the DAO counts them
    fun getExpiredDeviceCount(dao: CommonDeviceDao, category: String): Observable<Int> {
        // The yyyy-MM-dd format is zero-padded and fixed-width, so plain string comparison orders
        // dates chronologically. Today's date is fixed when this method is called, not on each
        // emission.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(java.util.Date())
        return dao.getDevicesByCategory(category).map { devices ->
            devices.count { !it.expiryDate.isNullOrEmpty() && it.expiryDate!! < today }
        }
    }

    /**
     * Follows the same bridging and cancellation pattern as getActiveDevicesByCategory, but emits
     * the DAO's count untyped.
     */
    fun getExpiredDeviceCountByDate(dao: CommonDeviceDao, categoryCode: String): Observable<Any> =
        Observable.create { emitter ->
            val inner = dao.getExpiredDeviceCountByDate(categoryCode)
                .distinctUntilChanged()
                .subscribe({ count ->
                    emitter.onNext(count)
                }, { error ->
                    emitter.onError(error)
                })
            compositeDisposable.add(inner)
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every remaining inner subscription while leaving the container usable.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }


}
