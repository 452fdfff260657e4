/*
 * Converts a Retrofit response chosen by classId: 0 reads a CommonGetOTPResponseModel and logs
 * under VTSSettingsVM.TAG, and any other id reads an AddScheduleResponseModel and logs under
 * ScheduleViewModel.TAG. Both return the typed body on success and the ErrorModel's error text on
 * a failed code. They return errorMessage when anything inside the try throws.
 */
package com.alberia.alo.ui.map_and_location.vm

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.schedule.AddScheduleResponseModel
import com.alberia.alo.model.otp_verification.CommonGetOTPResponseModel
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleViewModel
import retrofit2.Response

// Shared lambda class; classId selects which body runs.
class VTSSettingsVMLambda8(private val classId: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val errorMessage = "Error Occurred!! Please try later."
        when (classId) {
            0 -> {
                // This cast is outside the try, so a wrong input type is not turned into
                // errorMessage.
                val response = obj as Response<*>
                try {
                    Log.e(VTSSettingsVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        return response.body() as CommonGetOTPResponseModel
                    }
                    val gson = Gson()
                    val errorBody = response.errorBody()
                    val errorJson: String? = errorBody?.string()
                    // A missing error body gives Gson a null string and a null result, which fails
                    // this non-null declaration and falls to the catch.
                    val errorModel: ErrorModel = gson.fromJson(errorJson, ErrorModel::class.java)
                    Log.e(VTSSettingsVM.TAG, "onSuccess: $errorModel")
                    return errorModel.error
                } catch (e: Exception) {
                    e.printStackTrace()
                    return errorMessage
                }
            }
            else -> {
                // Every classId other than 0, negative ones included, reaches this branch.
                val response2 = obj as Response<*>
                try {
                    Log.e(ScheduleViewModel.TAG, response2.code().toString())
                    if (response2.isSuccessful) {
                        // The result is either this model or a String, so the caller has to test
                        // which one it received.
                        return response2.body() as AddScheduleResponseModel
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
        }
    }
}
