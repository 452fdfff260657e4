/*
 * Wraps three alert calls on FederalApiService so each emits one loosely typed value: the decoded
 * body on a 2xx response, the server's error text on a refusal, or a fixed fallback message when
 * reading either fails. Each call reads the user token from SharedPreferences and sends it with
 * the fixed "WFM" argument. The list and count calls share mapResponse, while updateAlert repeats
 * that logic inline with a cast to UpdateAlertResponseModel. The mapping runs when the returned
 * Single is subscribed.
 */
package com.alberia.alo.ui.home.vm

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alberia.alo.model.alert.GetAlertRequestModel
import com.alberia.alo.model.alert.UnreadCountRequestModel
import com.alberia.alo.model.alert.UpdateAlertRequestModel
import com.alberia.alo.model.alert.UpdateAlertResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response

class HomeAlertVM : ViewModel() {

    val compositeDisposable = CompositeDisposable()
    public override fun onCleared() {
        super.onCleared()
        // clear() disposes the held subscriptions but keeps the container open, so subscriptions
        // added later are still kept.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }


    fun updateAlert(
        federalApiService: FederalApiService,
        sharedPreferences: SharedPreferences,
        updateAlertRequestModel: UpdateAlertRequestModel
    ): Single<Any> {
        // A missing token is sent as an empty string rather than null.
        val userToken = getUserToken(sharedPreferences)
        return federalApiService.updateAlert(userToken ?: "", "WFM", updateAlertRequestModel)
            .map { rawResponse ->
                var returnValue: Any = "Error Occurred!! Please try later."
                try {
                    Log.e(TAG, rawResponse.code().toString())
                    if (rawResponse.isSuccessful) {
                        returnValue = rawResponse.body() as UpdateAlertResponseModel
                    } else {
                        // A 400 whose body parses to ErrorModel yields its error field; reading
                        // the error body here consumes it.
                        val returnValue2: ErrorModel = Gson().fromJson(rawResponse.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TAG, "onSuccess: $returnValue2")
                        returnValue = returnValue2.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                returnValue
            }
    }
    fun getAlertListPaginated(
        federalApiService: FederalApiService,
        sharedPreferences: SharedPreferences,
        perPage: Long,
        page: Long,
        getAlertRequestModel: GetAlertRequestModel
    ): Single<Any> = federalApiService.getAlertListPaginated(
        getUserToken(sharedPreferences), "WFM", perPage, page, getAlertRequestModel
    ).map { mapResponse(it) }

    fun getUnreadNotificationCount(
        federalApiService: FederalApiService,
        sharedPreferences: SharedPreferences,
        unreadCountRequestModel: UnreadCountRequestModel
    ): Single<Any> = federalApiService.getUnreadNotificationCount(
        getUserToken(sharedPreferences), "WFM", unreadCountRequestModel
    ).map { mapResponse(it) }

    /** The response's body, or the error text of a refusal. */
    private fun mapResponse(rawResponse: Response<*>): Any {
        var returnValue: Any = "Error Occurred!! Please try later."
        try {
            Log.e(TAG, rawResponse.code().toString())
            if (rawResponse.isSuccessful) {
                // The !! makes a null body throw inside the try, so a 204 with no content returns
                // the fallback text instead of null.
                returnValue = rawResponse.body()!!
            } else {
                val errorModel: ErrorModel = Gson().fromJson(rawResponse.errorBody()?.string(), ErrorModel::class.java)
                Log.e(TAG, "onSuccess: $errorModel")
                returnValue = errorModel.error
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return returnValue
    }

    companion object {
        @JvmField
        val TAG: String = Companion::class.java.name
    }

}
