/*
 * Chooses a mapping by classId. Ids 0 and 1 turn a Retrofit Response into either its typed body
 * (add-driver or geofence-delete) or an error message. Ids 2, 3 and any other value cast the input
 * and hand it to a method on another class. The response branches log the HTTP code, return the
 * body for a 2xx status, otherwise return the error field parsed from the JSON error body, and
 * fall back to a fixed text when a step inside the try throws.
 */
package com.alberia.alo.ui.vts.driver

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.geofence.GeoFenceDeleteResponseModel
import com.alberia.alo.model.vts.driver.AddDriverResponseModel
import com.alberia.alo.ui.geofence.GeoFenceDetailsVM
import com.alberia.alo.ui.map_and_location.MapMarkerInfoAloCircleBottomSheetDialog
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.notification.AlertDeviceSettingsFragment
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import retrofit2.Response

class DriverVMExternalSyntheticLambda0(val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Fallback returned by branches 0 and 1 when their try throws; the other branches never
        // read it.
        var result: Any? = "Error Occurred!! Please try later."
        return when (classId) {
            0 -> {
                // This cast sits outside the try, so an input that is not a Response throws
                // ClassCastException to the caller instead of giving the fallback.
                val response = value as Response<*>
                try {
                    Log.e(DriverVM.TAG, response.code().toString())
                    // isSuccessful means a status in 200..299; for example 201 returns the body,
                    // while 400 goes to the error branch.
                    if (response.isSuccessful) {
                        // A null body fails this non-null cast, lands in the catch, and the
                        // fallback text is returned.
                        result = response.body() as AddDriverResponseModel
                    } else {
                        val gson = Gson()
                        val errorBody: ResponseBody? = response.errorBody()
                        // string() consumes the body, so it can be read once; a missing body gives
                        // null, Gson returns null, and the non-null ErrorModel declaration then
                        // throws into the catch.
                        val responseGsonString = errorBody?.string()
                        val errorModel: ErrorModel = gson.fromJson(responseGsonString, ErrorModel::class.java)
                        Log.e(DriverVM.TAG, "onSuccess: $errorModel")
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
            1 -> {
                val response = value as Response<*>
                try {
                    Log.e(GeoFenceDetailsVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as GeoFenceDeleteResponseModel
                    } else {
                        val gson = Gson()
                        val errorBody: ResponseBody? = response.errorBody()
                        val responseGsonString = errorBody?.string()
                        val errorModel: ErrorModel = gson.fromJson(responseGsonString, ErrorModel::class.java)
                        Log.e(GeoFenceDetailsVM.TAG, "onSuccess: $errorModel")
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
            // No try guards this branch, so a wrong input type or an exception from the called
            // method reaches the caller.
            2 -> MapMarkerInfoAloCircleBottomSheetDialog.`lambda$scheduleMqttResponseData$19`(value as Disposable)
            3 -> AddScheduleActivity.`lambda$getConfig$13`(value as Throwable)
            else -> AlertDeviceSettingsFragment.`$r8$lambda$MFMCcNWBOlE5nk7cUTmVutwu97k`(value as Throwable)
        }
    }
}
