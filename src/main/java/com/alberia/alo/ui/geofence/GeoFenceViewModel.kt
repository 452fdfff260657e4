/*
 * A ViewModel that wraps three federal API calls (address lookup, geofence creation and place
 * creation) and reduces each HTTP response to a single emitted value. Each call sends the stored
 * user token and "WFM", and emits the body, the HTTP message, a parsed error text or a fixed
 * fallback string. It also turns a DAO stream of devices into an Observable whose inner
 * subscription is tracked in compositeDisposable, which is cleared in onCleared.
 */
package com.alberia.alo.ui.geofence

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.alo_circle.places.AddPlaceRequestModel
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.geofence.GeoFenceCreateRequestModel
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class GeoFenceViewModel : ViewModel() {
    /**
     * Exposed as a plain field so Java callers can reach it without a getter.
     */
    @JvmField
    val compositeDisposable = CompositeDisposable()

    fun getAddressData(
        apiService: FederalApiService,
        sharedPreferences: SharedPreferences,
        addressRequestModel: AddressRequestModel
    ): Single<Any> {
        // A missing token is still sent, as an empty string.
        val token = getUserToken(sharedPreferences) ?: ""
        return apiService.getGeoLocationData(
            token,
            "WFM",
            addressRequestModel
        )
            .map { response ->
                try {
                    if (response.isSuccessful) {
                        // When the body is null, the HTTP status message is emitted instead, so
                        // the Single still succeeds.
                        return@map response.body() ?: response.message()
                    } else {
                        // The error body is parsed as ErrorModel, and its error text becomes the
                        // emitted value instead of an error signal.
                        val responseBody = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(TAG, "onSuccess: $responseBody")
                        return@map responseBody.error
                    }
                } catch (e: Exception) {
                    // Any exception thrown while reading or parsing the response ends here, and
                    // the lambda falls through to the fallback string below.
                    e.printStackTrace()
                }
                "Error Occurred!! Please try later."
            }
    }

    // Re-emits the distinct device lists of a category; the subscription is disposed with the downstream or in onCleared()
    fun getDevicesByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> {
        // Each subscriber gets its own inner DAO subscription, created when it subscribes.
        return Observable.create { emitter ->
            val inner = dao.getDevicesByCategory(category)
                .distinctUntilChanged()
                .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
            // Tracking the subscription lets onCleared dispose it even if the downstream never
            // disposes.
            compositeDisposable.add(inner)
            // When the downstream disposes, the subscription is removed from the container, and
            // removal also disposes it.
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }
    }

    companion object {
        /**
         * Because this refers to the companion object here, the tag is the companion's class name,
         * ending in "$Companion".
         */
        @JvmField
        val TAG: String = this::class.java.name

        /**
         * These calls are static, so they can be used without a ViewModel instance, and their
         * Singles are not tracked by compositeDisposable.
         */
        @JvmStatic
        fun addGeofence(
            apiService: FederalApiService,
            sharedPreferences: SharedPreferences,
            geoFenceSaveRequestModelModel: GeoFenceCreateRequestModel
        ): Single<Any> {
            // Same response mapping as getAddressData, sent to the geofence endpoint.
            val token = getUserToken(sharedPreferences)
            return apiService.addGeofence(
                token ?: "", "WFM",
                geoFenceSaveRequestModelModel
            )
                .map { response ->
                    try {
                        if (response.isSuccessful) {
                            return@map response.body() ?: response.message()
                        } else {
                            val responseBody = Gson().fromJson(
                                response.errorBody()?.string(),
                                ErrorModel::class.java
                            )
                            Log.e(TAG, "onSuccess: $responseBody")
                            return@map responseBody.error
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "Error Occurred!! Please try later."
                }
        }

        @JvmStatic
        fun addPlaces(
            apiService: FederalApiService,
            sharedPreferences: SharedPreferences,
            placesRequestModelModel: AddPlaceRequestModel
        ): Single<Any> {
            // Same response mapping again, sent to the places endpoint.
            val token = getUserToken(sharedPreferences)
            return apiService.addPlaces(
                token ?: "", "WFM",
                placesRequestModelModel
            )
                .map { response ->
                    try {
                        if (response.isSuccessful) {
                            return@map response.body() ?: response.message()
                        } else {
                            val responseBody = Gson().fromJson(
                                response.errorBody()?.string(),
                                ErrorModel::class.java
                            )
                            Log.e(TAG, "onSuccess: $responseBody")
                            return@map responseBody.error
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "Error Occurred!! Please try later."
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every tracked device subscription. clear() keeps the container reusable, unlike
        // dispose().
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }
}
