/*
 * Backs the VTS settings screen by streaming cached tracker devices from the DAO and by fetching
 * and updating a device's over-speed limit over the network. Each DAO subscription made here is
 * held in one shared CompositeDisposable, so it ends when the ViewModel is cleared. The two
 * companion helpers need no ViewModel instance; they map each HTTP response to a single value
 * whose type depends on the outcome.
 */
package com.alberia.alo.ui.map_and_location.vm

import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.tracker.over_speed.OverSpeedResponseModel
import com.alberia.alo.model.tracker.over_speed.OverSpeedUpdateRequestModel
import com.alberia.alo.model.tracker.over_speed.OverSpeedUpdateResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.ui.vts.heldBy
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class VTSSettingsVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    fun getWiredTypeVtsDevicesList(
        dao: CommonDeviceDao,
        category: String
    ): Observable<List<CommonDeviceModel>> {
        // The DAO stream is subscribed inside create so its disposable can join the shared
        // composite; setCancellable removes it, which in RxJava 2 also disposes it, when the
        // downstream subscriber disposes.
        return Observable.create { emitter: ObservableEmitter<List<CommonDeviceModel>> ->
            val inner = dao.getWiredTypeVtsDevicesList().distinctUntilChanged()
                .subscribe({ emitter.onNext(it) }) { emitter.onError(it) }
            compositeDisposable.add(inner)
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }
    }

    /** The cached trackers of a category (the over-speed settings' device picker). */
    fun serialNumbers(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        dao.getDevicesByCategory(category).heldBy(compositeDisposable)

    override fun onCleared() {
        super.onCleared()
        // clear disposes every held subscription but leaves the composite usable, unlike dispose.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        val TAG: String = javaClass.name

        /**
         * The Single emits one of three things: an OverSpeedResponseModel on a successful status,
         * the ErrorModel's error on a failed status, or the fixed message string when anything
         * inside the try throws, so callers must check the emitted type. A null token is sent as
         * an empty string.
         */
        fun getOverSpeedLimit(
            apiService: FederalApiService,
            sharedPreferences: SharedPreferences,
            deviceId: Long
        ): Single<*> {
            val token = getUserToken(sharedPreferences)
            return apiService.getOverSpeedLimit(deviceId, token ?: "", "WFM").map {
                try {
                    Log.e(TAG, it.code().toString())
                    if (it.isSuccessful) {
                        val data = it.body() as OverSpeedResponseModel
                        data
                    } else {
                        val gson = Gson()
                        // If the error body is absent, fromJson gets null and returns null, so
                        // reading error throws and the catch yields the fixed message.
                        val errorModel = gson.fromJson(it.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TAG, "onSuccess: $errorModel")
                        errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
        }

        /**
         * Maps the update response exactly as getOverSpeedLimit does, emitting an
         * OverSpeedUpdateResponseModel on success.
         */
        fun updateOverSpeedLimit(
            apiService: FederalApiService,
            sharedPreferences: SharedPreferences,
            overSpeedUpdateRequestModel: OverSpeedUpdateRequestModel
        ): Single<*> {
            val token = getUserToken(sharedPreferences)
            return apiService.updateOverSpeedLimit(
                token ?: "",
                "WFM",
                overSpeedUpdateRequestModel
            ).map {
                try {
                    Log.e(TAG, it.code().toString())
                    if (it.isSuccessful) {
                        val data = it.body() as OverSpeedUpdateResponseModel
                        data
                    } else {
                        val gson = Gson()
                        val errorModel = gson.fromJson(it.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TAG, "onSuccess: $errorModel")
                        errorModel.error
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
        }
    }
}
