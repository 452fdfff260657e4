/*
 * Serves the report screens by streaming one category's cached devices from the local DAO and
 * fetching pages of the geofence report, whose replies pass through mapApiResponse. Device stream
 * subscriptions are opened by ReportVMLambda3 and held in compositeDisposable, so they end when
 * the ViewModel is cleared.
 */
package com.alberia.alo.ui.alo_detector.reports

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.vts_report.geofence.GetGeoFenceReportRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.ui.alo_detector.mapApiResponse
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class ReportVM : ViewModel() {
    /**
     * Shared with ReportVMLambda3, which adds each DAO subscription here and removes (and so
     * disposes) it once its downstream is disposed.
     */
    val compositeDisposable = CompositeDisposable()

    /** The cached devices of the category, again whenever they change. */
    @Suppress("UNCHECKED_CAST")
    fun getTrackerDeviceByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        Observable.create(ReportVMLambda3(this, dao, category)).map { it as List<CommonDeviceModel> }

    /** One page of the geofence entry and exit report. */
    fun getGeoFenceReport(
        apiService: FederalApiService,
        prefs: SharedPreferences,
        perPage: Long,
        page: Long,
        request: GetGeoFenceReportRequestModel
    ): Single<Any> =
        apiService.getGeoFenceReport(getUserToken(prefs), "WFM", perPage, page, request).map { mapApiResponse(it, TAG) }

    companion object {
        /**
         * Here this is the companion object, so TAG holds the companion's class name.
         */
        @JvmField
        val TAG: String = this::class.java.name
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes any subscription still held.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }
}
