package com.alberia.alo.ui.home.vm

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alberia.alo.model.alert.UpdateAlertRequestModel
import com.alberia.alo.model.alert.UpdateAlertResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class HomeAlertVM : ViewModel() {

    val compositeDisposable = CompositeDisposable()
    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }


    fun updateAlert(
        federalApiService: FederalApiService,
        sharedPreferences: SharedPreferences,
        updateAlertRequestModel: UpdateAlertRequestModel
    ): Single<Any> {
        val userToken = getUserToken(sharedPreferences)
        return federalApiService.updateAlert(userToken ?: "", "WFM", updateAlertRequestModel)
            .map { rawResponse ->
                var returnValue: Any = "Error Occurred!! Please try later."
                try {
                    Log.e(TAG, rawResponse.code().toString())
                    if (rawResponse.isSuccessful) {
                        returnValue = rawResponse.body() as UpdateAlertResponseModel
                    } else {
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
    companion object {
        @JvmField
        val TAG: String = Companion::class.java.name
    }

}
