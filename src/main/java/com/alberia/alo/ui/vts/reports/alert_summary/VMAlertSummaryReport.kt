/*
 * Exposes a category's device list as an Observable whose inner DAO subscriptions are held in
 * compositeDisposable, so onCleared disposes any that are still running. The companion separately
 * requests the alert summary and maps each HTTP response through VTSReportVM.bodyOrError.
 */
package com.alberia.alo.ui.vts.reports.alert_summary

import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel

import com.alberia.alo.model.vts.vts_report.alert_summary.AlertSummaryRequestModel
import com.alberia.alo.model.vts.vts_report.alert_summary.AlertSummaryResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError

import io.reactivex.Single
import com.alberia.alo.ui.vts.reports.VTSReportVM
import com.alberia.alo.ui.vts.reports.deviceLists
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import retrofit2.Response

class VMAlertSummaryReport : ViewModel() {
    /**
     * DevicesByCategoryOnSubscribe adds each inner subscription here and removes it when the
     * downstream cancels, so clear() disposes only those still active.
     */
    val compositeDisposable = CompositeDisposable()

    fun getTrackerDeviceByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        deviceLists(DevicesByCategoryOnSubscribe(this, dao, category))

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
        ): Single<Any> {
            // A missing token becomes an empty string, so the request is still sent; the log
            // records only whether a token exists.
            val token = getUserToken(sharedPreferences) ?: ""
            Log.w(TAG, "userToken present: ${token.isNotEmpty()}")
            val response: Single<Response<AlertSummaryResponseModel>> =
                apiService.getAlertSummaryReport(token, "WFM", model)
            // Each Response becomes the emitted value via bodyOrError, tagged with TAG.
            return response.map { l -> VTSReportVM.bodyOrError(l, TAG) }
        }
    }
}
