/*
 * Does the same Response-to-result conversion as ProfileVMLambda6 across six classId branches,
 * five of which each cast a successful body to a different response model. The remaining branch
 * forwards a Throwable to ScheduleListActivity's handler. Each Response branch logs the HTTP code,
 * returns the cast body on success or the ErrorModel error field otherwise, and falls back to a
 * fixed message when the try throws. A result can be a model, a String or whatever the handler
 * returns, so callers have to check its type.
 */
package com.alberia.alo.ui.profile

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.alert.AlertDeviceSettingsUpdateResponseModel
import com.alberia.alo.model.alo_circle.check_in_out.WFMCheckInOutResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.profile.GetSettingResponseModel
import com.alberia.alo.model.vts.vts_dashboard.AlertTrendResponseModel
import com.alberia.alo.model.vts.vts_report.over_speeding.OverSpeedingGraphicalResponseModel
import com.alberia.alo.ui.dashboard.alo_detelector.AloDetectorDashboardVM
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity
import com.alberia.alo.ui.notification.AlertSettingsVM
import com.alberia.alo.ui.vts.reports.over_speeding.VMOverSpeedingReport

import retrofit2.Response

/**
 * classId 0 expects GetSettingResponseModel, 1 AlertTrendResponseModel, 2
 * WFMCheckInOutResponseModel, 3 a Throwable, 4 AlertDeviceSettingsUpdateResponseModel, and any
 * other value OverSpeedingGraphicalResponseModel.
 */
class ProfileVMLambda8(private val classId: Int): (Any) -> Any? {
    override fun invoke(obj: Any): Any? {
        return when (this.classId) {
            0 -> {
                val it = obj as Response<*>
                var str: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(ProfileVM.TAG, it.code().toString())
                    // A successful response whose body is null or of another type throws inside
                    // the try, so the default message is returned instead.
                    if (it.isSuccessful) str = it.body() as GetSettingResponseModel
                    else {
                        val errorModel: ErrorModel = Gson().fromJson(it.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(ProfileVM.TAG, "onSuccess: $errorModel")
                        str = errorModel.error
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                str
            }
            1 -> {
                val response = obj as Response<*>
                val tag = AloDetectorDashboardVM.TAG
                var str: Any? = "Error Occurred!! Please try later."
                try {
                    // This branch logs the code under the literal tag "Response code"; tag is used
                    // only for the error log.
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        str = response.body() as AlertTrendResponseModel
                    } else {
                        val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $errorModel")
                        str = errorModel.error
                    }
                } catch (e: java.lang.Exception) {
                }
                // If the try threw, this holds the default message; the catch above prints
                // nothing, so no stack trace shows why.
                str
            }
            2 -> {
                val it = obj as Response<*>
                val tag = DashboardFragmentVM.TAG
                var str: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(tag, it.code().toString())
                    if (it.isSuccessful) str = it.body() as WFMCheckInOutResponseModel
                    else {
                        // Gson returns null for a null error body, the non-null ErrorModel
                        // declaration then throws, and the catch keeps the default message.
                        val errorModel: ErrorModel = Gson().fromJson(it.errorBody()?.string(),
                                ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $errorModel")
                        str = errorModel.error
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                str
            }
            // error handler defined in ScheduleListActivity
            3 -> ScheduleListActivity.throwableConsumer(obj as Throwable)
            4 -> {
                val it = obj as Response<*>
                val tag = AlertSettingsVM.TAG
                var str: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(tag, it.code().toString())
                    if (it.isSuccessful) {
                        // Any failure in this branch, including a null body, is logged by
                        // printStackTrace and leaves the default message as the result.
                        str = it.body() as AlertDeviceSettingsUpdateResponseModel
                    } else {
                        val errorModel: ErrorModel = Gson().fromJson(it.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $errorModel")
                        str = errorModel.error
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                str
            }
            else -> {
                val response = obj as Response<*>
                val tag = VMOverSpeedingReport.TAG
                var str: Any? = "Error Occurred!! Please try later."
                try {
                    // As in branch 1, the code is logged under "Response code" and the catch below
                    // discards exceptions silently, so a failed cast or parse shows only as the
                    // default message.
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        str = response.body() as OverSpeedingGraphicalResponseModel
                    } else {
                        val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $errorModel")
                        str = errorModel.error
                    }
                } catch (e: java.lang.Exception) {
                }
                str
            }
        }
    }
}
