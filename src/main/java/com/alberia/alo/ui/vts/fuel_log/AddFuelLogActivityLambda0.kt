/*
 * Routes one callback by classId: 0 passes a Throwable to
 * AddFuelLogActivity.onAddFuelLogThrowable, and any other id reads the argument as a Retrofit
 * Response and returns either its GasPPMHistoryResponseModel body or a String error. The caller
 * must pair classId with the right argument type, or the first cast throws.
 */
package com.alberia.alo.ui.vts.fuel_log

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.gas_sniffer.GasPPMHistoryResponseModel
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferViewModel
import retrofit2.Response

// Callback shared by several screens; classId selects which handler runs.
class AddFuelLogActivityLambda0(val classId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> AddFuelLogActivity.onAddFuelLogThrowable(value as Throwable)
            else -> {
                // Maps a gas PPM history response to its body or to an error message
                val response = value as Response<*>
                var message: Any?
                try {
                    Log.e(GasSnifferViewModel.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        message = response.body() as GasPPMHistoryResponseModel
                    } else {
                        val gson = Gson()
                        // A null or unparsable error body throws here, as does a successful
                        // response with no body at the cast above; in either case the catch
                        // returns the fixed retry text.
                        val error: ErrorModel = gson.fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(GasSnifferViewModel.TAG, "onSuccess: $error")
                        message = error.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    message = "Error Occurred!! Please try later."
                }
                message
            }
        }
    }
}
