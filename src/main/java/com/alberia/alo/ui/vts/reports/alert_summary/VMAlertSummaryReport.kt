package com.alberia.alo.ui.vts.reports.alert_summary

import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.ViewModel

import com.alberia.alo.model.vts.vts_report.alert_summary.AlertSummaryRequestModel
import com.alberia.alo.model.vts.vts_report.alert_summary.AlertSummaryResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import retrofit2.Response

class VMAlertSummaryReport : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        val TAG: String = Companion::class.java.name

        fun getAlertSummaryReport(
            apiService: FederalApiService,
            sharedPreferences: SharedPreferences,
            model: AlertSummaryRequestModel
        ): Single<List<AlertSummaryResponseModel>?> {
            val token = getUserToken(sharedPreferences) ?: ""
            Log.w(TAG, "userToken: $token")
            val response: Single<Response<@JvmSuppressWildcards List<AlertSummaryResponseModel>?>> =
                apiService.getAlertSummaryReport(token, "WFM", model)
            return response.map { l -> l.body() }
        }
    }
}
