/*
 * Maps a Retrofit response to either an AlertDeviceSettingsResponseModel or a String message, so
 * callers must check the result's type. Every failure path ends in some String rather than a
 * thrown exception.
 */
package com.alberia.alo.ui.notification

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alert.AlertDeviceSettingsResponseModel
import com.alberia.alo.model.common.ErrorModel
import retrofit2.Response

// Turns the response into the device settings model, or into the error text on failure.
class DeviceSettingsResponseMapper : (Response<*>) -> Any? {

    override fun invoke(response: Response<*>): Any? {
        return try {
            Log.e(AlertSettingsVM.TAG, response.code().toString())
            if (response.isSuccessful) {
                // A null or differently typed body fails this cast and returns the fixed message
                // from the catch.
                response.body() as AlertDeviceSettingsResponseModel
            } else {
                // With no error body Gson gets null and returns null, and assigning that to the
                // non-null ErrorModel throws, so the fixed message is returned.
                val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                Log.e(AlertSettingsVM.TAG, "onSuccess: $errorModel")
                errorModel.error
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "Error Occurred!! Please try later."
        }
    }
}
