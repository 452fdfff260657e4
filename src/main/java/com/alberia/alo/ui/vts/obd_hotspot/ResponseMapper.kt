/*
 * Turns a Retrofit response into its typed body or an error value, choosing the body type and log
 * tag by classId: 0 for hotspot state changes, 1 for leave applications, and any other id for gas
 * activity logs. Failed responses have their error body parsed with Gson. If any step throws, the
 * default message string is returned, so callers receive a model, an error field or that string.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.gas_sniffer.GetGasActivityLogResponseModel
import com.alberia.alo.model.tracker.obd_hotspot.ChangeHotspotStateResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.ApplyLeaveResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveVM
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferViewModel
import com.alberia.alo.util.logError

import retrofit2.Response

/**
 * Maps an API response to its body model or, on failure, to the parsed error
 * (or a generic message). The id selects which view model's response is handled.
 */
class ResponseMapper(private val classId: Int) : (Response<*>) -> Any? {

    override fun invoke(response: Response<*>): Any? {
        when (classId) {
            0 -> {
                val tag = ObdHotspotVM.TAG
                // This default is returned if anything below throws, for example when a null body
                // fails the non-null cast.
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as ChangeHotspotStateResponseModel
                    } else {
                        val gson = Gson()
                        val errorBody = response.errorBody()
                        // A null error body makes the parse yield null, which fails the non-null
                        // assignment and leaves the default string in place.
                        val errorModel: ErrorModel = gson.fromJson(errorBody?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $errorModel")
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return result
            }
            1 -> {
                val tag = LeaveVM.TAG
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        // A successful response returns immediately and skips the error parsing
                        // below.
                        return response.body() as ApplyLeaveResponseModel
                    }
                    val code = response.code()
                    // An unsuccessful code from 400 to 600 inclusive, such as 422, is parsed as an
                    // ApplyLeaveResponseModel. Any other unsuccessful code, such as 302, goes
                    // through ErrorModel.
                    val isErrorCode = code >= 400 && code <= 600
                    val errorBody = response.errorBody()
                    try {
                        if (isErrorCode) {
                            val gson = Gson()
                            val applyLeaveResponseModel: ApplyLeaveResponseModel =
                                gson.fromJson(errorBody?.string(), ApplyLeaveResponseModel::class.java)
                            result = applyLeaveResponseModel
                        } else {
                            val gson = Gson()
                            val errorModel: ErrorModel = gson.fromJson(errorBody?.string(), ErrorModel::class.java)
                            "onSuccess: $errorModel".logError(tag)
                            result = errorModel.error
                        }
                    } catch (e: Exception) {
                    }
                    // Returns the parsed model, the error field, or the default string if the
                    // inner parse threw.
                    return result
                } catch (e: Exception) {
                    return result
                }
            }
            else -> {
                // Follows the same flow as case 0, but expects a GetGasActivityLogResponseModel
                // body and logs under the gas sniffer tag.
                val tag = GasSnifferViewModel.TAG
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as GetGasActivityLogResponseModel
                    } else {
                        val gson = Gson()
                        val errorBody = response.errorBody()
                        val errorModel: ErrorModel = gson.fromJson(errorBody?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $errorModel")
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return result
            }
        }
    }
}
