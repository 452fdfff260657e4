/*
 * Sends approve, reject and detail requests for out-of-office entries through AttendanceApiService
 * and turns each HTTP response into a Single<Any>. Every method reads the user token from the
 * given preferences and sends it with the fixed app id "WFM". Because the emitted value is typed
 * Any, subscribers must check its runtime type. The ViewModel holds a CompositeDisposable that it
 * clears in onCleared; the request methods themselves add nothing to it.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.ui.b2b_features.home.data.bodyOrRefusal
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class OutOfOfficeVM : ViewModel() {
    /**
     * Subscriptions added here are disposed when the ViewModel is cleared.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    companion object {
        // Resolves to the companion object's class name, not the ViewModel's.
        val TAG: String = Companion::class.java.name
    }

        fun approveOutOfOffice(
            service: AttendanceApiService,
            prefs: SharedPreferences,
            requestModel: ApproveOutOfficeRequestModel
        ): Single<Any> {
            // With no stored token, an empty string is sent as the token.
            val api = getUserToken(prefs) ?: ""
            val inputAppId: String = "WFM"
            val observable = service.approveOutOfOffice(api, inputAppId, requestModel)

            // Emits one of three things: an ApproveOutOfOfficeResponseModel, the error field of an
            // ErrorModel, or a fixed message String.
            return observable.map { response ->
                try {
                    Log.e(TAG, response.code().toString())
                    // A null success body fails the cast, so the catch turns it into the fixed
                    // message.
                    if (response.isSuccessful)
                        response.body() as ApproveOutOfOfficeResponseModel
                    else if (response.code() in 400..600) {
                        val gson = Gson()
                        gson.fromJson(
                            response.errorBody()?.string(),
                            ApproveOutOfOfficeResponseModel::class.java
                        )
                    } else {
                        // Reached only for unsuccessful codes outside 400..600, such as 302.
                        val gson = Gson()
                        val error: ErrorModel =
                            gson.fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        logError("onSuccess: $error", TAG)
                        error.error
                    }
                } catch (e: Exception) {
                    "Error Occurred!! Please try later."
                }
            }
        }

        fun getOutOfOfficeDetailsById(
            service: AttendanceApiService,
            prefs: SharedPreferences,
            requestModel: OutOfOfficeDetailsRequestModel
        ): Single<Any> {
            val api = getUserToken(prefs) ?: ""
            val inputAppId: String = "WFM"
            val observable = service.getOutOfOfficeDetailsById(api, inputAppId, requestModel)

            // Unlike approval, decoding is left entirely to bodyOrRefusal.
            return observable.map { it.bodyOrRefusal() }
        }

        fun rejectOutOfOffice(
            service: AttendanceApiService,
            prefs: SharedPreferences,
            requestModel: RejectOutOfOfficeRequestModel
        ): Single<Any> {
            val api = getUserToken(prefs) ?: ""
            val inputAppId: String = "WFM"
            val observable = service.rejectOutOfOffice(api, inputAppId, requestModel)

            return observable.map { it.bodyOrRefusal() }
        }

    override fun onCleared() {
        // Cleared before super.onCleared(), so pending requests stop with the ViewModel.
        compositeDisposable.clear()
        super.onCleared()
    }


}
