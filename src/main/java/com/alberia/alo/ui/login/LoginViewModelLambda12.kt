/*
 * Maps the values emitted by several requests into what their screens show: the decoded body on
 * success, the server's error text on failure, or a fixed fallback message. The classId given at
 * construction picks one branch on every call. Id 2 takes a Disposable and returns Unit, and every
 * other id takes a Retrofit Response. Each response branch seeds its result with the fallback and
 * replaces it only when its steps complete, so a failed cast, a null body or an unparsable error
 * body all return the fallback. LoginViewModelLambda13 wraps an instance as an RxJava Function.
 */
package com.alberia.alo.ui.login

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.members.AloCircleMemberDetailsResponseModel
import com.alberia.alo.model.common.AppConfigResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.login.ForgetPasswordResponseModel
import com.alberia.alo.model.vts.vts_dashboard.FuelMilageResponseModel
import com.alberia.alo.model.vts.vts_report.harsh_break.HarshBreakTabularResponseModel
import com.alberia.alo.ui.alo_circle.ACCalibrationVM
import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import com.alberia.alo.ui.dashboard.vts.VTSDashboardVM
import com.alberia.alo.ui.vts.reports.harsh_break.VMHarshBreakReport
import com.alberia.alo.util.logError
import io.reactivex.disposables.Disposable
import retrofit2.Response

/**
 * Maps a Retrofit response to its body model, or to the server's error message
 * when the call failed; any exception leaves the generic error message.
 */
class LoginViewModelLambda12(val classId: Int) : (Any) -> Any? {

    override fun invoke(obj: Any): Any? {
        when (classId) {
            0 -> {
                // The cast comes before the try, so an input that is not a Response throws to the
                // caller.
                val response = obj as Response<*>
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    val tag = LoginViewModel.TAG
                    Log.e(tag, response.code().toString())
                    // Only exactly 200 counts as success here, while ids 1, 3, 4 and above use
                    // isSuccessful and accept any 2xx; a 201 here is parsed as an error body.
                    if (response.code() == 200) {
                        result = response.body() as ForgetPasswordResponseModel
                    } else {
                        // Gson returns null for a missing or empty error body, and storing that in
                        // the non-null ErrorModel throws, so the fallback stays.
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
                    // A null success body, as with a 204, fails this cast and returns the
                    // fallback.
                    if (response.isSuccessful) {
                        result = response.body() as AloCircleMemberDetailsResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                    // Only this branch prints the caught exception's trace; the other response
                    // branches drop it.
                    e.printStackTrace()
                }
                return result
            }
            // The cast is the only work done, so an input that is not a Disposable throws
            // ClassCastException; otherwise Unit is returned.
            2 -> {
                // Subscription hook; nothing else to do
                obj as Disposable
                return Unit
            }
            3 -> {
                val response = obj as Response<*>
                val tag = HomeVM.TAG
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as AppConfigResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        // Logged through logError rather than calling Log.e directly.
                        logError("onSuccess: $model", tag)
                        result = model.error
                    }
                } catch (e: Exception) {
                }
                return result
            }
            4 -> {
                val response = obj as Response<*>
                val tag = VTSDashboardVM.TAG
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    // The code goes under a fixed literal tag, while the error model is logged
                    // under VTSDashboardVM.TAG.
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as FuelMilageResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(VTSDashboardVM.TAG, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                }
                return result
            }
            else -> {
                // Reached for every classId other than 0 to 4, including negatives.
                val response = obj as Response<*>
                val tag = VMHarshBreakReport.TAG
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as HarshBreakTabularResponseModel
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
