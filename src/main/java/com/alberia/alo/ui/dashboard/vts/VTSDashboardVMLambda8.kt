/*
 * When classId is 0, maps a Retrofit Response to an AlertListResponseModelAll on success, or to
 * ErrorModel's error text on failure. Any other classId hands the input as a Throwable to
 * GasSnifferDashBoardActivity.handleError and returns its result.
 */
package com.alberia.alo.ui.dashboard.vts

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alert.AlertListResponseModelAll
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import retrofit2.Response

// classId selects which of the merged lambda bodies runs
class VTSDashboardVMLambda8(private val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> {
                // This cast is outside the try, so an input that is not a Response throws
                // ClassCastException to the caller.
                val response = o as Response<*>
                var response1: Any?
                try {
                    val tag = VTSDashboardVM.TAG
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        response1 = response.body() as AlertListResponseModelAll
                    } else {
                        val gson = Gson()
                        val errorModel: ErrorModel = gson.fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $errorModel")
                        response1 = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure in logging, casting or parsing the error body yields this fixed
                    // message instead of propagating, so the caller receives a value rather than
                    // an exception.
                    response1 = "Error Occurred!! Please try later."
                }
                return response1
            }
            else -> return GasSnifferDashBoardActivity.handleError(o as Throwable)
        }
    }
}
