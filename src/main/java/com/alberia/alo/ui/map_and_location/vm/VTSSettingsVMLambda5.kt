/*
 * Converts RxJava callback values through five bodies chosen by classId: 0, 3 and any other id
 * read a Retrofit response as a fuel mileage, schedule or geofence report model, 1 passes a
 * Disposable to HomeActivityAttendance.onApiCallSubscribe, and 2 passes a Throwable to
 * GeofenceAlertSettingsFragment.onApiError. Each response body logs the status code and returns
 * the typed body on a 2xx code. Otherwise it parses the error body into an ErrorModel and returns
 * that model's error text.
 */
package com.alberia.alo.ui.map_and_location.vm

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.schedule.GetScheduleResponseModel
import com.alberia.alo.model.tracker.fuel_mileage.FuelMileageUpdateResponseModel
import com.alberia.alo.model.vts.vts_report.geofence.GeofenceReportResponseModel
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleViewModel
import com.alberia.alo.ui.vts.reports.geofence.VMGeoFenceReport
import io.reactivex.disposables.Disposable
import retrofit2.Response

// Shared lambda class; classId selects which body runs.
class VTSSettingsVMLambda5(private val classId: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // This fallback is shared by all three response branches and is returned when casting or
        // parsing inside their try fails.
        val errorMessage = "Error Occurred!! Please try later."
        when (classId) {
            0 -> {
                // The cast comes before the try, so a value that is not a Response throws to the
                // caller rather than returning errorMessage.
                val response = obj as Response<*>
                try {
                    Log.e(VTSSettingsVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // A null body on a successful code fails this non-null cast inside the
                        // try, so the result becomes errorMessage.
                        return response.body() as FuelMileageUpdateResponseModel
                    }
                    val gson = Gson()
                    val errorBody = response.errorBody()
                    // string() consumes the body stream, so it is read once here. With no error
                    // body, the null string makes Gson return null, which fails the non-null
                    // ErrorModel declaration and lands in the catch.
                    val errorJson: String? = errorBody?.string()
                    val errorModel: ErrorModel = gson.fromJson(errorJson, ErrorModel::class.java)
                    Log.e(VTSSettingsVM.TAG, "onSuccess: $errorModel")
                    return errorModel.error
                } catch (e: Exception) {
                    e.printStackTrace()
                    return errorMessage
                }
            }
            1 -> return HomeActivityAttendance.onApiCallSubscribe(obj as Disposable)
            2 -> return GeofenceAlertSettingsFragment.onApiError(obj as Throwable)
            3 -> {
                val response2 = obj as Response<*>
                try {
                    Log.e(ScheduleViewModel.TAG, response2.code().toString())
                    if (response2.isSuccessful) {
                        return response2.body() as GetScheduleResponseModel
                    }
                    val gson2 = Gson()
                    val errorBody2 = response2.errorBody()
                    val errorJson: String? = errorBody2?.string()
                    val errorModel2: ErrorModel = gson2.fromJson(errorJson, ErrorModel::class.java)
                    Log.e(ScheduleViewModel.TAG, "onSuccess: $errorModel2")
                    return errorModel2.error
                } catch (e2: Exception) {
                    e2.printStackTrace()
                    return errorMessage
                }
            }
            else -> {
                val response3 = obj as Response<*>
                try {
                    Log.e("Response code", response3.code().toString())
                    if (response3.isSuccessful) {
                        return response3.body() as GeofenceReportResponseModel
                    }
                    val gson3 = Gson()
                    val errorBody3 = response3.errorBody()
                    val errorJson: String? = errorBody3?.string()
                    val errorModel3: ErrorModel = gson3.fromJson(errorJson, ErrorModel::class.java)
                    Log.e(VMGeoFenceReport.TAG, "onSuccess: $errorModel3")
                    return errorModel3.error
                } catch (e3: Exception) {
                    // Unlike the other branches, this catch prints no stack trace, so the cause is
                    // dropped.
                    return errorMessage
                }
            }
        }
    }
}
