/*
 * Turns a network result into one value for a view model: the parsed body on success, the server's
 * error text on failure, or a fixed fallback when parsing throws. classId picks the expected body
 * type and the log tag, and case 1 instead maps a Throwable through a shared handler.
 */
package com.alberia.alo.ui.vts.fuel_log

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.common.LovResponseModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonDeviceResponseModel
import com.alberia.alo.model.vts.vts_report.excessive_idling.ExcessiveIdlingTabularResponseModel
import com.alberia.alo.ui.add_device.AddNewDeviceSelectionActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SwitchViewModel
import com.alberia.alo.ui.vts.reports.excessive_idling.VMExcessiveIdlingReport
import retrofit2.Response

class FuelLogVMLambda3(val classId: Int) : (Any?) -> Any? {

    override fun invoke(receivedObject: Any?): Any? {

        // This fallback is kept whenever a branch throws inside its try, e.g. a 204 reply has a
        // null body, and casting null to a non-null model type fails.
        var response_message: Any? = "Error Occurred!! Please try later."

        when (classId) {
            0 -> {
                // The cast sits outside the try, so an input that is not a Response throws to the
                // caller instead of yielding the fallback.
                val response = receivedObject as Response<*>

                try {
                    Log.e(FuelLogVM.TAG, response.code().toString())

                    // isSuccessful covers codes 200 to 299, so a 404 takes the error branch.
                    if (response.isSuccessful) {

                        response_message = response.body() as LovResponseModel
                    } else {

                        // string() consumes the error body; if there is none, Gson returns null,
                        // the non-null declaration throws, and the fallback stays.
                        val json: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(FuelLogVM.TAG, "onSuccess: $json")

                        response_message = json.error
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            1 -> {
                response_message = AddNewDeviceSelectionActivity.handleError(receivedObject as Throwable)
            }
            2 -> {

                val response = receivedObject as Response<*>


                try {
                    Log.e(SwitchViewModel.TAG, response.code().toString())

                    if (response.isSuccessful) {

                        response_message = response.body() as MQTTCommonDeviceResponseModel
                    } else {

                        val json: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(SwitchViewModel.TAG, "onSuccess: $json")

                        response_message = json.error
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {

                // Every classId other than 0, 1 or 2 lands here, and the empty catch leaves the
                // fallback in place.
                val response = receivedObject as Response<*>

                try {
                    Log.e("Response code", response.code().toString())

                    if (response.isSuccessful) {

                        response_message = response.body() as ExcessiveIdlingTabularResponseModel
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
