/*
 * Chooses by classId between mapping a driver-details Response and handing a Throwable to a
 * GasSnifferSettingsActivity method. For 0, the status code is logged and a 2xx response yields
 * the body as DriverDetailsResponseModel. Any other status yields the error field of the
 * ErrorModel parsed from the error body.
 */
package com.alberia.alo.ui.vts.driver

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.driver.DriverDetailsResponseModel
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import okhttp3.ResponseBody
import retrofit2.Response

class DriverVMLambda8(val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> {
                // This cast is outside the try, so an input that is not a Response throws
                // ClassCastException to the caller rather than returning the fallback.
                val response = value as Response<*>
                try {
                    Log.e(DriverVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        response.body() as DriverDetailsResponseModel
                    } else {
                        val gson = Gson()
                        val errorBody: ResponseBody? = response.errorBody()
                        val responseGsonString = errorBody?.string()
                        val errorModel: ErrorModel = gson.fromJson(responseGsonString, ErrorModel::class.java)
                        Log.e(DriverVM.TAG, "onSuccess: $errorModel")
                        errorModel.error
                    }
                } catch (e: Exception) {
                    // Covers a null success body, a missing or malformed error body and read
                    // failures; the caller then gets the fixed message.
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
            else -> GasSnifferSettingsActivity.`lambda$getUserInputValue$24`(value as Throwable)
        }
    }
}
