package com.alberia.alo.ui.billing_management.b2b

import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.alberia.alo.model.billing.DeviceModelBillingResponseModel
import com.alberia.alo.model.billing.GenerateInvoiceRequestModel
import com.alberia.alo.model.billing.GetDeviceListWithCreditLimit
import com.alberia.alo.model.billing.SubscribeProductBulkResponseModel
import com.alberia.alo.model.billing.SubscribeProductRequestModelBulk
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class B2BBillingManagementVM : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    fun getDeviceListWithBillingInfo(
        apiService: FederalApiService,
        loginPreferences: SharedPreferences,
        deviceListModel: CommonRequestModelByCategory
    ): Single<Any> {

        val userToken = getUserToken(loginPreferences) ?: ""

        logWarn("getDeviceList() userToken: <redacted>", TAG)

        return apiService.getDeviceListWithBillingInfo(
            userToken,
            "WFM", deviceListModel
        )
            .map { response ->
                var dataResult: Any? = "Error Occurred!! Please try later."

                try {
                    Log.e(TAG, response.code().toString())

                    if (response.isSuccessful) {

                        val result = response.body() as DeviceModelBillingResponseModel
                        dataResult = result
                    } else {
                        val result: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TAG, "onSuccess: $result")
                        dataResult = result.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dataResult
            }
    }

    fun subscribeProductBulk(
        apiService: FederalApiService,
        loginPreferences: SharedPreferences,
        deviceListModel: SubscribeProductRequestModelBulk
    ): Single<Any> {

        val userToken = getUserToken(loginPreferences) ?: ""

        logWarn("getDeviceList() userToken: <redacted>", TAG)

        return apiService.subscribeProductBulk(
            userToken,
            "WFM", deviceListModel
        ).map { response ->
            var dataResult: Any? = "Error Occurred!! Please try later."

            val result = if (response.isSuccessful) {
                response.body() as SubscribeProductBulkResponseModel
            } else {
                Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
            }

            when(result::class.java){
                SubscribeProductBulkResponseModel::class.java-> {
                    result as SubscribeProductBulkResponseModel
                    if (result.result != null) {
                        dataResult = result.result[0].message
                    }
                }
                ErrorModel::class.java-> {
                    result as ErrorModel
                    if (result.error != null){
                        dataResult = result.error
                    }
                }
            }
            dataResult
        }
    }

    fun getExpiredDeviceListWithCreditLimit(
        apiService: FederalApiService,
        loginPreferences: SharedPreferences,
        deviceListModel: GetDeviceListWithCreditLimit
    ): Single<Any> {

        val userToken = getUserToken(loginPreferences) ?: ""

        logWarn("getDeviceList() userToken: <redacted>", TAG)

        return apiService.getExpiredDeviceListWithCreditLimit(
            userToken,
            "WFM", deviceListModel
        )
            .map {
                it.data
            }
    }

    fun getRechargeUrl(
        apiService: FederalApiService,
        loginPreferences: SharedPreferences,
        generateInvoiceRequestModel: GenerateInvoiceRequestModel
    ): Single<Any> {

        val userToken = getUserToken(loginPreferences) ?: ""

        logWarn("getDeviceList() userToken: <redacted>", TAG)

        return apiService.getRechargeUrl(
            userToken,
            "WFM", generateInvoiceRequestModel
        )
            .map {
                it.data
            }
    }

    companion object {
        val TAG: String = this::class.java.name
    }
}
