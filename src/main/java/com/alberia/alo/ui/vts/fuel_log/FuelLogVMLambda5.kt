/*
 * Maps a network result for the fuel log view model to one value: the add-fuel-log or idling-graph
 * body on success, the server's error text on failure, or a fixed fallback when parsing throws.
 * Case 1 instead converts a Throwable through a shared handler.
 */
package com.alberia.alo.ui.vts.fuel_log

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.fuel_log.AddFuelLogResponseModel
import com.alberia.alo.model.vts.vts_report.excessive_idling.ExcessiveIdlingGraphicalResponseModel
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.vts.reports.excessive_idling.VMExcessiveIdlingReport
import retrofit2.Response

class FuelLogVMLambda5(val classId: Int) : (Any?) -> Any? {

    override fun invoke(receivedObject: Any?): Any? {

        // This fallback is kept when a branch throws, e.g. a 201 reply with no body makes the cast
        // to the model fail.
        var response_message: Any? = "Error Occurred!! Please try later."

        when (classId) {
            0 -> {
                val response = receivedObject as Response<*>

                try {
                    Log.e(FuelLogVM.TAG, response.code().toString())

                    if (response.isSuccessful) {

                        response_message = response.body() as AddFuelLogResponseModel
                    } else {

                        // A missing error body makes Gson return null, which throws on the
                        // non-null declaration and is caught.
                        val json: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(FuelLogVM.TAG, "onSuccess: $json")

                        response_message = json.error
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            1 -> {

                // The input must be a Throwable, and this cast is outside any try.
                response_message = TrackerCurrentLocationActivity_bk.handleError(receivedObject as Throwable)
            }
            else -> {

                // Every classId other than 0 or 1 takes this path, and its empty catch leaves the
                // fallback.
                val response = receivedObject as Response<*>

                try {
                    Log.e("Response code", response.code().toString())

                    if (response.isSuccessful) {

                        response_message = response.body() as ExcessiveIdlingGraphicalResponseModel
                    } else {
                        val json: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(VMExcessiveIdlingReport.TAG, "onSuccess: $json")

                        response_message = json.error
                    }

                } catch (_: Exception) {
                }

            }
        }

        return response_message
    }
}
