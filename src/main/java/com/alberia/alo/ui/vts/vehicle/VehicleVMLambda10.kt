/*
 * Maps network results to display values, with classId choosing the response model: vehicle list,
 * leave balance, gas sniffer alert summary or, for any other id, fuel usage graph. Response
 * branches return the cast body on success and the ErrorModel error text on failure, falling back
 * to a default message if anything throws. Branches 2 and 4 pass a Throwable to a screen's
 * onError. The leave branch differs by reading error bodies as LeaveBalanceResponse.
 */
package com.alberia.alo.ui.vts.vehicle

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonAlertSummaryResponseModel
import com.alberia.alo.model.vts.vehicle.VehicleListResponseModel
import com.alberia.alo.model.vts.vts_report.fuel_used.FuelUsageGraphicalResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveBalanceResponse
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveVM
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferViewModel
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.vts.reports.fuel_usage.VMFuelUsageReport
import com.alberia.alo.util.logError
import retrofit2.Response

// Shared by several screens: classId picks which response model (or error handler) applies.
class VehicleVMLambda10(@JvmField val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        var responseModel: Any? = "Error Occurred!! Please try later."
        when (classId) {
            0 -> {
                val response = obj as Response<*>
                try {
                    val tag = VehicleVM.TAG
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        responseModel = response.body() as VehicleListResponseModel
                    } else {
                        val body: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $body")
                        responseModel = body.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return responseModel
            }
            1 -> {
                val tag = LeaveVM.TAG
                val response = obj as Response<*>
                try {
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        // Returns at once; a failed cast here is still caught and yields the
                        // default message.
                        return response.body() as LeaveBalanceResponse
                    }
                    // Client and server errors still carry a LeaveBalanceResponse body
                    if (response.code() in 400..600) {
                        val leaveBalance: LeaveBalanceResponse = Gson().fromJson(response.errorBody()?.string(), LeaveBalanceResponse::class.java)
                        responseModel = leaveBalance
                    } else {
                        val body: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        // Uses logError rather than Log.e, unlike the other branches.
                        logError("onSuccess: $body", tag)
                        responseModel = body.error
                    }
                } catch (e: Exception) {
                }

                return responseModel
            }
            // Expects a Throwable; the screen's onError result becomes the return value.
            2 -> return ActivityAloDetectorDashBoard.onError(obj as Throwable)

            3 -> {
                val tag = GasSnifferViewModel.TAG
                val response = obj as Response<*>
                try {
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        responseModel = response.body() as MQTTCommonAlertSummaryResponseModel
                    } else {
                        val body: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $body")
                        responseModel = body.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return responseModel
            }
            4 -> return UpdateScheduleActivity.onError(obj as Throwable)
            else -> {
                // Fallback for any classId not matched above, so unknown ids are parsed as fuel
                // usage graphs.
                val tag = VMFuelUsageReport.TAG
                val response = obj as Response<*>
                try {
                    // Logs under a fixed tag, not under the VMFuelUsageReport tag used below.
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        responseModel = response.body() as FuelUsageGraphicalResponseModel
                    } else {
                        val body: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $body")
                        responseModel = body.error
                    }
                } catch (e: Exception) {

                }
                return responseModel
            }
        }
    }
}
