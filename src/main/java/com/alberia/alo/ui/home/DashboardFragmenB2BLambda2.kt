/*
 * Turns a cancel out-of-office result into a parsed model or a message string, while case 0 passes
 * a Throwable to a dashboard error handler. Callers get Any? back and must check whether it is a
 * CancelOutOfOfficeResponseModel or a String.
 */
package com.alberia.alo.ui.home

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.CancelOutOfOfficeResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeVM
import com.alberia.alo.util.logError

import okhttp3.ResponseBody

import retrofit2.Response

/** Shared callback; the default case maps a cancel out-of-office response to its model or an error message. */
class DashboardFragmenB2BLambda2(val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            // Only case 0 skips the HTTP handling below, and every other caseId treats o as a
            // Retrofit Response.
            0 -> DashboardFragmenB2B.onError2(o as Throwable)
            else -> {
                val response = o as Response<*>
                val tAG: String = OutOfOfficeVM.TAG
                val isErrorStatus: Boolean
                try {
                    // The logging and the success cast are inside the try, so if either throws,
                    // the generic message is returned instead of the exception escaping.
                    Log.e(tAG, response.code().toString())
                    if (response.isSuccessful) {
                        // If a successful response has a null body, this cast fails and the catch
                        // returns the fallback message.
                        return response.body() as CancelOutOfOfficeResponseModel
                    }
                    val code: Int = response.code()
                    // The range includes both ends, so 400 and 600 count as errors, while 399 or
                    // 601 take the ErrorModel path.
                    isErrorStatus = code in 400..600
                } catch (e: Exception) {
                    return "Error Occurred!! Please try later."
                }
                val errorBody: ResponseBody? = response.errorBody()
                try {
                    if (isErrorStatus) {
                        val gson = Gson()
                        // For codes 400 to 600, the error body is parsed as a cancel response
                        // model and returned unchanged.
                        val fromJson: CancelOutOfOfficeResponseModel =
                            gson.fromJson(errorBody?.string(), CancelOutOfOfficeResponseModel::class.java)
                        return fromJson
                    }
                    val gson2 = Gson()
                    // For other codes, such as 302, the body is parsed as ErrorModel and logged,
                    // and only its error field is returned. If parsing fails here, the empty catch
                    // lets control reach the fallback string.
                    val fromJson3: ErrorModel = gson2.fromJson(errorBody?.string(), ErrorModel::class.java)
                    "onSuccess: $fromJson3".logError(tAG)
                    return fromJson3.error
                } catch (e: Exception) {
                }
                "Error Occurred!! Please try later."
            }
        }
    }
}
