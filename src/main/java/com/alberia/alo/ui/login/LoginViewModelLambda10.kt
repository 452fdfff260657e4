/*
 * Maps the values emitted by several requests into what their screens show: the decoded body on
 * success, the server's error text on failure, or a fixed fallback message. The classId passed to
 * the constructor selects one branch on every call. Ids 2 and 5 take a Throwable, and every other
 * id takes a Retrofit Response. Each response branch starts its result at the fallback and
 * overwrites it only if its steps finish, so a failed cast or parse still returns the fallback.
 * LoginViewModelLambda11 wraps an instance as an RxJava Function.
 */
package com.alberia.alo.ui.login

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.check_in_out.WFMUpdateCheckInOutResponseModel
import com.alberia.alo.model.alo_circle.places.AssignedPlacesLogResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.login.GetOTPResponseModel
import com.alberia.alo.model.mqtt_device_common.report.DeviceOnOffGraphicalResponseModel
import com.alberia.alo.model.vts.vts_report.harsh_break.HarshBreakGraphicalResponseModel
import com.alberia.alo.ui.alo_circle.ACCalibrationVM
import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.VMDeviceOnOffReport
import com.alberia.alo.ui.vts.reports.harsh_break.VMHarshBreakReport
import retrofit2.Response

/**
 * Maps a Retrofit response to its body model, or to the server's error message
 * when the call failed; any exception leaves the generic error message.
 */
class LoginViewModelLambda10(val classId: Int) : (Any) -> Any? {

    override fun invoke(obj: Any): Any? {
        when (classId) {
            0 -> {
                // This cast is outside the try, so an input that is not a Response throws to the
                // caller instead of yielding the fallback.
                val response = obj as Response<*>
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    val tag = LoginViewModel.TAG
                    Log.e(tag, response.code().toString())
                    // Only exactly 200 counts here, unlike the other response branches, which
                    // accept any 2xx through isSuccessful; a 201 here goes to the error-body
                    // branch.
                    if (response.code() == 200) {
                        result = response.body() as GetOTPResponseModel
                    } else {
                        // A missing or empty error body makes Gson return null, and assigning that
                        // to the non-null ErrorModel throws, so the fallback stays.
                        val model: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                }
                return result
            }
            1 -> {
                val response = obj as Response<*>
                val tag = ACCalibrationVM.TAG
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(tag, response.code().toString())
                    // A null success body, as with a 204, fails this cast and leaves the fallback.
                    if (response.isSuccessful) {
                        result = response.body() as AssignedPlacesLogResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                    // This branch prints the exception trace before returning the fallback, while
                    // the other response branches swallow it silently.
                    e.printStackTrace()
                }
                return result
            }
            // Casting obj to Throwable means a Response that reaches this id throws
            // ClassCastException.
            2 -> {
                // Any failure is reported with the generic error message
                (obj as Throwable).printStackTrace()
                return "Error Occurred!! Please try later."
            }
            3 -> {
                val response = obj as Response<*>
                val tag = HomeVM.TAG
                var result: Any? = "Error Occurred!! Please try later."
                // Unlike the other response branches, this one logs neither the response code nor
                // the error model.
                try {
                    if (response.isSuccessful) {
                        result = response.body() as WFMUpdateCheckInOutResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        result = model.error
                    }
                } catch (e: Exception) {
                }
                return result
            }
            4 -> {
                val response = obj as Response<*>
                val tag = VMDeviceOnOffReport.TAG
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    // The code is logged under a fixed literal tag, while the error model is
                    // logged under VMDeviceOnOffReport.TAG.
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as DeviceOnOffGraphicalResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(VMDeviceOnOffReport.TAG, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                }
                return result
            }
            // Handled the same way as id 2, so any input that is not a Throwable throws
            // ClassCastException.
            5 -> {
                // Any failure is reported with the generic error message
                (obj as Throwable).printStackTrace()
                return "Error Occurred!! Please try later."
            }
            else -> {
                // Reached for every classId outside 0 to 5, negatives included.
                val response = obj as Response<*>
                val tag = VMHarshBreakReport.TAG
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as HarshBreakGraphicalResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(VMHarshBreakReport.TAG, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                }
                return result
            }
        }
    }
}
