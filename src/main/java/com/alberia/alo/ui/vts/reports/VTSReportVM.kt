/*
 * Streams a category's devices from the DAO and fetches VTS reports from the API service. Each
 * report call sends the user token read from SharedPreferences and the constant "WFM". Every
 * report Single maps its Retrofit response to Any through a report-specific converter or the
 * shared bodyOrError, so a non-2xx code reaches subscribers as a value rather than as an error.
 * Device subscriptions live in compositeDisposable until they are cancelled or onCleared disposes
 * them all.
 */
package com.alberia.alo.ui.vts.reports

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.vts_report.ActiveTimeRequestModel
import com.alberia.alo.model.vts.vts_report.DeviceUnpluggedRequestModel
import com.alberia.alo.model.vts.vts_report.DisplacementRequestModel
import com.alberia.alo.model.vts.vts_report.HarshDrivingRequestModel
import com.alberia.alo.model.vts.vts_report.VehicleHighlightsRequestModel
import com.alberia.alo.model.vts.vts_report.VibrationRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.ui.vts.heldBy
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response

class VTSReportVM : ViewModel() {
    /**
     * Holds the inner DAO subscriptions that getDeviceByCategory creates, one per subscriber.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // clear disposes every held subscription but keeps the container usable, so later
        // getDeviceByCategory calls can still add to it.
        compositeDisposable.clear()

        logError("onCleared() called", TAG)
    }

    /**
     * Returns an [Observable] that emits a list of [CommonDeviceModel] objects based on the given [category].
     *
     * @param category The category of the devices to be retrieved.
     * @return An [Observable] that emits a list of [CommonDeviceModel] objects.
     */
    fun getDeviceByCategory(
        dao: CommonDeviceDao,
        category: String
    ): Observable<List<CommonDeviceModel>> {
        // Each subscriber gets its own DAO subscription. distinctUntilChanged drops consecutive
        // equal lists, so emissions [A], [A], [B] reach the subscriber as [A], [B]. DAO errors are
        // forwarded to the emitter.
        return Observable.create { emitter ->
            val inner = dao.getDevicesByCategory(category)
                .distinctUntilChanged()
                .subscribe(
                    { model ->
                        emitter.onNext(model)
                    },
                    { error ->
                        emitter.onError(error)
                    },
                )
            compositeDisposable.add(inner)
            // Disposing the returned Observable removes the inner subscription from the composite,
            // and CompositeDisposable.remove also disposes it, so the DAO stream stops.
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }
    }

    /**
     * The Single emits the highlights body on a 2xx code, or the error value or default message
     * otherwise.
     */
    fun getVehicleHighlights(apiService: FederalApiService, prefs: SharedPreferences, request: VehicleHighlightsRequestModel): Single<Any> =
        apiService.getVehicleHighlights(getUserToken(prefs), "WFM", request).map { bodyOrError(it, TAG) }

    /**
     * Uses the dedicated converter, which casts the body to ActiveTimeResponseModel.
     */
    fun getVTSReportActiveTime(apiService: FederalApiService, prefs: SharedPreferences, request: ActiveTimeRequestModel): Single<Any> =
        apiService.getVTSReportActiveTime(getUserToken(prefs), "WFM", request)
            .map(ActiveTimeResponseFunction(ActiveTimeResponseConverter()))

    fun getVTSReportDeviceUnplugged(apiService: FederalApiService, prefs: SharedPreferences, request: DeviceUnpluggedRequestModel): Single<Any> =
        apiService.getVTSReportDeviceUnplugged(getUserToken(prefs), "WFM", request)
            .map(DeviceUnpluggedResponseFunction(DeviceUnpluggedResponseConverter()))

    /**
     * Takes request before prefs, unlike the other report calls.
     */
    fun getVTSReportVibration(apiService: FederalApiService, request: VibrationRequestModel, prefs: SharedPreferences): Single<Any> =
        apiService.getVTSReportVibration(getUserToken(prefs), "WFM", request).map { bodyOrError(it, TAG) }

    fun getVTSReportDisplacement(apiService: FederalApiService, prefs: SharedPreferences, request: DisplacementRequestModel): Single<Any> =
        apiService.getVTSReportDisplacement(getUserToken(prefs), "WFM", request).map { bodyOrError(it, TAG) }

    fun getVTSReportHarshDriving(apiService: FederalApiService, prefs: SharedPreferences, request: HarshDrivingRequestModel): Single<Any> =
        apiService.getVTSReportHarshDriving(getUserToken(prefs), "WFM", request).map { bodyOrError(it, TAG) }

    companion object {
        /**
         * This is the companion's class name,
         * "com.alberia.alo.ui.vts.reports.VTSReportVM$Companion". The converters log under it as
         * well.
         */
        val TAG: String = Companion::class.java.name

        /** The body of a report's answer, or the error text the server sent (as the *ResponseConverter classes map it). */
        @JvmStatic
        fun bodyOrError(response: Response<*>, tag: String): Any {
            var res: Any = "Error Occurred!! Please try later."
            try {
                Log.e("Response code", response.code().toString())
                if (response.isSuccessful) {
                    // Unlike the converters, this does no cast to a model, so any non-null body
                    // passes. A null body throws here, and the default message is returned.
                    res = response.body()!!
                } else {
                    // Malformed JSON throws, and a missing error body gives null. In both cases
                    // the catch leaves the default message.
                    val errorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                    Log.e(tag, "onSuccess: $errorModel")
                    res = errorModel.error
                }
            } catch (_: Exception) {
            }
            return res
        }
    }
}

/** The distinct device lists of a category from Room, the subscription held by [disposables] until the downstream is disposed. */
internal fun devicesByCategory(
    dao: CommonDeviceDao,
    category: String,
    disposables: CompositeDisposable
): Observable<List<CommonDeviceModel>> = dao.getDevicesByCategory(category).heldBy(disposables)

/** The device lists that a report's device subscriber emits. */
@Suppress("UNCHECKED_CAST")
internal fun deviceLists(source: ObservableOnSubscribe<Any>): Observable<List<CommonDeviceModel>> =
    Observable.create(source).map { it as List<CommonDeviceModel> }
