/*
 * Maps a Retrofit Response to a typed body or an error message for one of three calls chosen by
 * classId: 0 is update-driver, 1 is update-schedule, and anything else is the idle-time tabular
 * report. Each branch logs the status code and returns the cast body for a 2xx status. Otherwise
 * it parses the JSON error body into ErrorModel and returns its error field. If any step inside
 * the try throws, the preset message is returned. Only the last branch uses a literal log tag and
 * prints nothing when it catches.
 */
package com.alberia.alo.ui.vts.driver

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.schedule.UpdateScheduleResponseModel
import com.alberia.alo.model.vts.driver.UpdateDriverResponseModel
import com.alberia.alo.model.vts.vts_report.idle_time.IdleTimeTabularResponseModel
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleViewModel
import com.alberia.alo.ui.vts.reports.idle_time.VMIdleTimeReport
import okhttp3.ResponseBody
import retrofit2.Response

class DriverVMExternalSyntheticLambda10(val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Stays the return value when a branch's try throws before assigning result.
        var result: Any? = "Error Occurred!! Please try later."
        return when (classId) {
            0 -> {
                val response = value as Response<*>
                try {
                    Log.e(DriverVM.TAG, response.code().toString())
                    // For example, status 200 returns the body as UpdateDriverResponseModel, while
                    // 422 goes to the error branch.
                    if (response.isSuccessful) {
                        result = response.body() as UpdateDriverResponseModel
                    } else {
                        val gson = Gson()
                        val errorBody: ResponseBody? = response.errorBody()
                        // string() consumes the body, so it is read only once here.
                        val responseGsonString = errorBody?.string()
                        // Malformed JSON makes Gson throw; the catch below then leaves the
                        // fallback in result.
                        val errorModel: ErrorModel = gson.fromJson(responseGsonString, ErrorModel::class.java)
                        Log.e(DriverVM.TAG, "onSuccess: $errorModel")
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
            1 -> {
                val response = value as Response<*>
                try {
                    Log.e(ScheduleViewModel.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as UpdateScheduleResponseModel
                    } else {
                        val gson = Gson()
                        val errorBody: ResponseBody? = response.errorBody()
                        val responseGsonString = errorBody?.string()
                        val errorModel: ErrorModel = gson.fromJson(responseGsonString, ErrorModel::class.java)
                        Log.e(ScheduleViewModel.TAG, "onSuccess: $errorModel")
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
            else -> {
                val response = value as Response<*>
                try {
                    // Logged under a fixed literal tag, not a class TAG, so these lines are
                    // filtered differently.
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as IdleTimeTabularResponseModel
                    } else {
                        val gson = Gson()
                        val errorBody: ResponseBody? = response.errorBody()
                        val responseGsonString = errorBody?.string()
                        val errorModel: ErrorModel = gson.fromJson(responseGsonString, ErrorModel::class.java)
                        Log.e(VMIdleTimeReport.TAG, "onSuccess: $errorModel")
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                }
                // Holds the fallback message if the try threw, because that catch leaves result
                // untouched.
                result
            }
        }
    }
}
