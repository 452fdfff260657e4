/*
 * Maps a Retrofit Response for one of two calls chosen by classId: 0 is an upload-file response,
 * and anything else is a health-scan response. A 2xx status returns the body cast to the matching
 * model. Any other status parses the JSON error body into ErrorModel and returns its error field.
 * If any step throws, the trace is printed and the preset message is returned instead.
 */
package com.alberia.alo.ui.vts.driver

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.model.health_scan.HealthScanResponseModel
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanVM
import okhttp3.ResponseBody
import retrofit2.Response

class DriverVMExternalSyntheticLambda2(val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Returned when the try throws, for example on a null success body or a malformed error
        // body.
        var result: Any? = "Error Occurred!! Please try later."
        return when (classId) {
            0 -> {
                val response = value as Response<*>
                try {
                    Log.e(DriverVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // A null body fails this non-null cast and falls to the catch.
                        result = response.body() as UploadFileResponseModel
                    } else {
                        val gson = Gson()
                        val errorBody: ResponseBody? = response.errorBody()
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
            else -> {
                val response = value as Response<*>
                try {
                    // Logs under TrackerHealthScanVM.TAG rather than DriverVM.TAG.
                    Log.e(TrackerHealthScanVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as HealthScanResponseModel
                    } else {
                        val gson = Gson()
                        val errorBody: ResponseBody? = response.errorBody()
                        // Reading consumes the error body; a null value here ends in the catch
                        // through the non-null ErrorModel declaration.
                        val str = errorBody?.string()
                        val errorModel: ErrorModel = gson.fromJson(str, ErrorModel::class.java)
                        Log.e(TrackerHealthScanVM.TAG, "onSuccess: $errorModel")
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
        }
    }
}
