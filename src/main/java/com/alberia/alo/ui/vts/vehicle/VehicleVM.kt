/*
 * Builds RxJava Single calls to FederalApiService for vehicle, driver, remote-engine and
 * tracker-command endpoints. Every call passes the constant "WFM" and a user token, then runs the
 * result through mapBody(TAG). Nothing is subscribed here: callers subscribe and can register
 * their disposables in compositeDisposable, which onCleared empties when the ViewModel is torn
 * down.
 */
package com.alberia.alo.ui.vts.vehicle

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable
import android.content.SharedPreferences
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.model.tracker.audio_listen.AudioListenActionRequestModel
import com.alberia.alo.model.tracker.remote_engine_pin.RemoteEngineActionRequestModel
import com.alberia.alo.model.vts.vehicle.VehicleUpdateRequestModel
import com.alberia.alo.ui.vts.mapBody
import com.alberia.alo.util.getUserToken
import io.reactivex.Single

class VehicleVM : ViewModel() {
    /**
     * Holds subscriptions added by callers; clear() in onCleared disposes them but leaves the
     * container reusable, unlike dispose().
     */
    @JvmField
    val compositeDisposable = CompositeDisposable()

    companion object {
        @JvmField
        val TAG: String = this::class.java.name
    }

    public override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared so subscriptions still held are disposed once the ViewModel
        // is finished.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    /**
     * Unlike the other calls, takes the token from the caller instead of reading it from prefs
     * with getUserToken.
     */
    fun getVehicleList(apiService: FederalApiService, token: String): Single<Any> =
        apiService.getVehicleList(token, "WFM").mapBody(TAG)

    fun getVehicleDetailsById(apiService: FederalApiService, prefs: SharedPreferences, id: String): Single<Any> =
        apiService.getVehicleDetailsById(id, getUserToken(prefs), "WFM").mapBody(TAG)

    fun remoteEnginePerformAction(
        apiService: FederalApiService,
        prefs: SharedPreferences,
        request: RemoteEngineActionRequestModel
    ): Single<Any> = apiService.remoteEnginePerformAction(getUserToken(prefs), "WFM", request).mapBody(TAG)

    fun vtsCommandPerformAction(
        apiService: FederalApiService,
        prefs: SharedPreferences,
        request: AudioListenActionRequestModel
    ): Single<Any> = apiService.vtsCommandPerformAction(getUserToken(prefs), "WFM", request).mapBody(TAG)

    fun getDriverList(apiService: FederalApiService, prefs: SharedPreferences): Single<Any> =
        apiService.getDriverList(getUserToken(prefs), "WFM").mapBody(TAG)

    /**
     * id is passed last, after the request body, matching the parameter order of
     * apiService.updateVehicle.
     */
    fun updateVehicle(
        apiService: FederalApiService,
        prefs: SharedPreferences,
        request: VehicleUpdateRequestModel,
        id: String
    ): Single<Any> = apiService.updateVehicle(getUserToken(prefs), "WFM", request, id).mapBody(TAG)
}
