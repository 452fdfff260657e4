/*
 * Wraps two visit API calls so each result reaches the caller as a Single<Any>. On success it
 * carries the typed response body, on an HTTP failure the server's error text, and when reading
 * the response throws, a fixed message. Both functions live in the companion object, so callers
 * use them without a view model instance. The instance only holds compositeDisposable, which
 * onCleared clears. Callers must check the emitted value's type before using it.
 */
package com.alberia.alo.ui.bximco_features.visit

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alberia.alo.model.bximco.AddVisitRequestModel
import com.alberia.alo.model.bximco.AddVisitResponseModel
import com.alberia.alo.model.bximco.VisitHistoryRequestModel
import com.alberia.alo.model.bximco.VisitHistoryResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import android.content.SharedPreferences
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class VisitVM:ViewModel() {
    /**
     * Subscriptions added here are all disposed at once by clear() in onCleared.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }
    companion object {
        private val TAG = VisitVM.Companion::class.java.name

        fun getVisitHistory(
            apiService: FederalApiService,
            sharedPreferences: SharedPreferences,
            requestBody: VisitHistoryRequestModel,
        ): Single<Any> {
            // A null token becomes an empty string so the request still goes out; the log below
            // records only whether the token is empty.
            var token: String? = getUserToken(sharedPreferences)
            if (token == null) {
                token = ""
            }
            Log.w(TAG, "userToken: ${if (token.isEmpty()) "empty" else "present"}")
            return apiService.getVisitHistory(
                token,
                "WFM",
                requestBody
            ).map { response ->

                try {
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        // A null body fails this cast, and the catch below turns that into the
                        // fixed message.
                        response.body() as VisitHistoryResponseModel
                    } else {
                        // If errorBody() is null, Gson returns null for the null string,
                        // data.error then throws, and the catch turns that into the fixed message.
                        val data = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(TAG, "onSuccess: $data")
                        data.error
                    }
                } catch (e: Exception) {
                    "Error Occurred!! Please try later."
                }
            }
        }
            fun addVisitHistory(
            apiService: FederalApiService,
            sharedPreferences: SharedPreferences,
            requestBody: AddVisitRequestModel,
        ): Single<Any> {
            val token: String = getUserToken(sharedPreferences)
            // Maps the response the same way as getVisitHistory, without logging the response code
            // or the parsed error.
            return apiService.addVisitHistory(
                token,
                "WFM",
                requestBody
            ).map { response ->
                try {
                    if (response.isSuccessful) {
                        response.body() as AddVisitResponseModel
                    } else {
                        val data = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        data.error
                    }
                } catch (e: Exception) {
                    "Error Occurred!! Please try later."
                }
            }
        }
    }
}
