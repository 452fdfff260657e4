/*
 * Turns the result of a network call into one value for the caller, with classId choosing among
 * four typed responses and a throwable. A successful response gives its parsed body. An
 * unsuccessful one has its error body parsed with Gson, and the result is the error field or, for
 * leave history, a parsed response. Any exception raised inside the try blocks is caught and the
 * fixed default message string is returned. The result may therefore be a model, a string or
 * whatever the throwable handler returns, so the caller has to check its type.
 */
package com.alberia.alo.ui.vts.vehicle

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.smart_switch.MqttDeviceDetailResponseModel
import com.alberia.alo.model.tracker.remote_engine_pin.RemoteEngineActionResponseModel
import com.alberia.alo.model.vts.expense_log.ExpenseLogDetailsResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveHistoryResponse
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveVM
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferViewModel
import com.alberia.alo.ui.vts.expense_log.ExpenseLogVM
import com.alberia.alo.ui.vts.reports.ReportDeviceUnpluggedActivity
import com.alberia.alo.util.logError

import retrofit2.Response

/**
 * classId is fixed at construction, and any value other than 0 to 3 treats the input as a
 * Throwable.
 */
class VehicleVMLambda8(val classId: Int) : ((kotlin.Any?) -> kotlin.Any?) {
    override fun invoke(p0: Any?): Any? {
        return when (classId) {
            0 -> {
                // A non-Response input throws ClassCastException here, outside the try, so it is
                // not caught.
                val it = p0 as Response<RemoteEngineActionResponseModel>
                val defaultMessage = "Error Occurred!! Please try later."
                val defaultResponse: Any? = defaultMessage
                try {
                    Log.e(VehicleVM.TAG, it.code().toString())
                    // The return leaves invoke at once, so the trailing defaultResponse is reached
                    // only after an exception was caught. A null body fails the non-null cast and
                    // also ends at the default message.
                    return if (it.isSuccessful) {
                        it.body() as RemoteEngineActionResponseModel
                    } else {
                        val gson = Gson()
                        // If the error body is missing or not JSON of this shape, the failure is
                        // caught below and the default message is returned.
                        val errorModel: ErrorModel =
                            gson.fromJson(it.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(VehicleVM.TAG, "onSuccess: $errorModel")
                        errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                defaultResponse
            }

            1 -> {
                val it = p0 as Response<LeaveHistoryResponse>
                var defaultMessage = "Error Occurred!! Please try later."
                var defaultResponse: Any? = defaultMessage
                try {
                    Log.e(LeaveVM.TAG, it.code().toString())
                    return if (it.isSuccessful) {
                        it.body() as LeaveHistoryResponse
                    } else {
                        // error bodies with these codes are parsed as a LeaveHistoryResponse
                        val isCustomCase = it.code() in 400..600
                        val gson = Gson()
                        // The inner catch keeps a parse failure from reaching the outer one, and
                        // either way the default message stays the result.
                        try {
                            // For example, code 404 parses the error body as a
                            // LeaveHistoryResponse. A non-successful 304 or 601 is parsed as an
                            // ErrorModel instead, and only its error field is kept.
                            if (isCustomCase) {
                                val leaveHistoryResponse: LeaveHistoryResponse =
                                    gson.fromJson(it.errorBody()?.string(), LeaveHistoryResponse::class.java)
                                defaultResponse = leaveHistoryResponse
                            } else {
                                // Unlike the other cases, this one logs through logError, which
                                // writes only in debug builds.
                                val errorModel: ErrorModel =
                                    gson.fromJson(it.errorBody()?.string(), ErrorModel::class.java)
                                "onSuccess: $errorModel".logError(LeaveVM.TAG)
                                defaultResponse = errorModel.error
                            }
                        } catch (e: Exception) {
                            // keep the default message
                        }
                        defaultResponse
                    }
                } catch (e: Exception) {
                    // keep the default message
                }
                defaultResponse
            }

            2 -> {
                val it = p0 as Response<MqttDeviceDetailResponseModel>
                var defaultMessage = "Error Occurred!! Please try later."
                var defaultResponse: Any? = defaultMessage
                try {
                    // Same flow as case 0, logged under the gas sniffer tag.
                    Log.e(GasSnifferViewModel.TAG, it.code().toString())
                    return if (it.isSuccessful) {
                        it.body() as MqttDeviceDetailResponseModel
                    } else {
                        val gson = Gson()
                        val errorModel: ErrorModel =
                            gson.fromJson(it.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(GasSnifferViewModel.TAG, "onSuccess: $errorModel")
                        errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                defaultResponse
            }

            3 -> {
                // Same flow as case 0, for expense log details.
                val it = p0 as Response<ExpenseLogDetailsResponseModel>
                val defaultMessage = "Error Occurred!! Please try later."
                val defaultResponse: Any? = defaultMessage
                try {
                    Log.e(ExpenseLogVM.TAG, it.code().toString())
                    return if (it.isSuccessful) {
                        it.body() as ExpenseLogDetailsResponseModel
                    } else {
                        val gson = Gson()
                        val errorModel: ErrorModel =
                            gson.fromJson(it.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(ExpenseLogVM.TAG, "onSuccess: $errorModel")
                        errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                defaultResponse
            }

            else -> ReportDeviceUnpluggedActivity.handleThrowable(p0 as Throwable)
        }
    }
}
