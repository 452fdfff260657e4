/*
 * Maps one input to a result by the branch classId selects. Four branches unwrap a Retrofit
 * Response into a model, an error value or a fallback message, and two pass a Throwable to a
 * screen's handleError. The leave-approval branch differs from the rest: it decodes most error
 * bodies into the same model as a success and swallows exceptions without printing them. Callers
 * receive Any? and must check which kind came back.
 */
package com.alberia.alo.ui.vts.vehicle

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt_device_common.UpdateGasSnifferPPMResponseModel
import com.alberia.alo.model.tracker.audio_listen.AudioListenActionResponseModel
import com.alberia.alo.model.vts.expense_log.DeleteExpenseLogResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.ApproveLeaveResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveVM
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferViewModel
import com.alberia.alo.ui.vts.expense_log.ExpenseLogVM
import com.alberia.alo.ui.vts.reports.over_speeding.ActivityVTSReportOverSpeeding
import com.alberia.alo.util.logError
import retrofit2.Response

/**
 * classId values 0 to 4 select their own branches; any other value treats the input as a Throwable
 * for the over-speeding report.
 */
class VehicleVMLambda6(private val classId: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        // Returned only from catch blocks, for example when a successful reply has a null body and
        // the model cast fails.
        val apiResponse: Any? = "Error Occurred!! Please try later."
        return when (classId) {
            0 -> {
                // Cast outside the try, so input of the wrong type throws ClassCastException to
                // the caller.
                val response = input as Response<*>
                try {
                    Log.e(VehicleVM.TAG, "" + response.code())
                    if (response.isSuccessful) {
                        response.body() as AudioListenActionResponseModel
                    } else {
                        // A missing or malformed error body makes this throw, which the catch
                        // turns into the fallback.
                        val errorLog: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(), ErrorModel::class.java
                        )
                        Log.e(VehicleVM.TAG, "onSuccess: $errorLog")
                        errorLog.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    apiResponse
                }
            }
            1 -> {
                val response = input as Response<*>
                try {
                    Log.e(LeaveVM.TAG, "" + response.code())
                    if (response.isSuccessful) {
                        // Branch 1 answers success and most failures with an
                        // ApproveLeaveResponseModel, so callers cannot tell them apart by type
                        // alone.
                        response.body() as ApproveLeaveResponseModel
                    } else {
                        // Client and server errors carry an approve-leave body of their own
                        if (response.code() in 400..600) {
                            // For example a 403 reply lands here and returns the decoded body as a
                            // model, without logging it.
                            val errorLog: ApproveLeaveResponseModel = Gson().fromJson(
                                response.errorBody()?.string(), ApproveLeaveResponseModel::class.java
                            )
                            errorLog
                        } else {
                            // Reached by non-2xx codes outside 400 to 600, such as a 3xx reply,
                            // which are decoded as ErrorModel and reduced to its error field.
                            val errorLog: ErrorModel = Gson().fromJson(
                                response.errorBody()?.string(), ErrorModel::class.java
                            )
                            logError("onSuccess: $errorLog", LeaveVM.TAG)
                            errorLog.error
                        }
                    }
                } catch (e: Exception) {
                    // Unlike the other branches, the exception is dropped without a stack trace,
                    // so failures here leave no log.
                    apiResponse
                }
            }
            // Expects a Throwable and returns whatever that handler returns.
            2 -> ActivityAloDetectorDashBoard.handleError(input as Throwable)
            3 -> {
                val response = input as Response<*>
                try {
                    Log.e(GasSnifferViewModel.TAG, "" + response.code())
                    if (response.isSuccessful) {
                        // Typed for the gas-sniffer PPM update, under the gas-sniffer tag.
                        response.body() as UpdateGasSnifferPPMResponseModel
                    } else {
                        val errorLog: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(), ErrorModel::class.java
                        )
                        Log.e(GasSnifferViewModel.TAG, "onSuccess: $errorLog")
                        errorLog.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    apiResponse
                }
            }
            4 -> {
                val response = input as Response<*>
                try {
                    Log.e(ExpenseLogVM.TAG, "" + response.code())
                    if (response.isSuccessful) {
                        // Typed for an expense-log delete, under the expense-log tag.
                        response.body() as DeleteExpenseLogResponseModel
                    } else {
                        val errorLog: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(), ErrorModel::class.java
                        )
                        Log.e(ExpenseLogVM.TAG, "onSuccess: $errorLog")
                        errorLog.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    apiResponse
                }
            }
            else -> ActivityVTSReportOverSpeeding.handleError(input as Throwable)
        }
    }
}
