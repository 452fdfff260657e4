/*
 * Requests address data through FederalApiService and maps the HTTP response to one value: the
 * body on success, or an Exception naming the failure. The user token is read from shared
 * preferences. onCleared disposes whatever was added to compositeDisposable.
 */
package com.alberia.alo.ui.map_and_location.vm

import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.ViewModel

import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class MarkerInfoVM : ViewModel() {
    companion object {
        val TAG: String = javaClass.name
    }

    val compositeDisposable = CompositeDisposable()

    fun getAddressData(
        service: FederalApiService,
        sharedPreferences: SharedPreferences,
        requestModel: AddressRequestModel
    ): Single<Any> {
        // A missing token becomes an empty string and is still sent. The log records only whether
        // a token is present.
        val userToken = sharedPreferences.getUserToken() ?: ""
        Log.w(TAG, "userToken: ${if (userToken.isEmpty()) "empty" else "present"}")
        return service.getGeoLocationData(userToken, "WFM", requestModel).map { response ->
            if (response.isSuccessful) {
                response.body()
            } else {
                // Only 401 and 500 get their own messages, and any other failing code maps to
                // Un-Known. The Exception is emitted as a normal value rather than as an error, so
                // subscribers tell the outcomes apart by type.
                val errorMessage = when (response.code()) {
                    401 -> "Un-Authorized"
                    500 -> "Server error"
                    else -> "Un-Known"
                }
                Exception(errorMessage)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }
}
