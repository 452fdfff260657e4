/*
 * Maps one Rx input to a typed result, choosing the branch by classId. Branches 0 to 2 expect a
 * Retrofit Response and return a ChangeCredentialsResponseModel, an UploadFileResponseModel or an
 * EmployeeInfoResponse. On failure they return the error field parsed from the JSON error body.
 * Any other classId casts the input to Throwable and passes it to
 * ReportActiveTimeActivity.handleError. Inside the Response branches any exception becomes one
 * fixed message string, so a caller must distinguish body objects from error values by type.
 */
package com.alberia.alo.ui.login

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.model.login.ChangeCredentialsResponseModel
import com.alberia.alo.ui.alo_circle.ACCalibrationVM
import com.alberia.alo.ui.b2b_features.home.data.EmployeeInfoResponse
import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import com.alberia.alo.ui.vts.reports.ReportActiveTimeActivity
import com.alberia.alo.util.logError

import retrofit2.Response

// classId picks which response mapping this shared callback performs.
class LoginViewModelLambda8(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                // Cast outside the try: a non-Response input throws ClassCastException rather than
                // returning the message.
                val response = p1 as Response<*>
                try {
                    Log.e(LoginViewModel.TAG, response.code().toString())
                    // Exact 200 only; a 201 here is treated as an error, while branches 1 and 2
                    // would accept it.
                    if (response.code() == 200) {
                        // A null body fails this non-null cast and falls into the catch, returning
                        // the fixed message.
                        return response.body() as ChangeCredentialsResponseModel
                    } else {
                        val errorResponse = Gson().fromJson(
                            response.errorBody()?.string(), ErrorModel::class.java
                        )
                        Log.e(LoginViewModel.TAG, "onSuccess: $errorResponse")
                        return errorResponse.error
                    }
                } catch (e: Exception) {
                    return "Error Occurred!! Please try later."
                }
            }
            1 -> {
                val response = p1 as Response<*>
                try {
                    Log.e(ACCalibrationVM.TAG, response.code().toString())
                    // isSuccessful is true for any code from 200 to 299.
                    if (response.isSuccessful) {
                        return response.body() as UploadFileResponseModel
                    } else {
                        val errorResponse = Gson().fromJson(
                            response.errorBody()?.string(), ErrorModel::class.java
                        )
                        Log.e(ACCalibrationVM.TAG, "onSuccess: $errorResponse")
                        return errorResponse.error
                    }
                } catch (e: Exception) {
                    // Only this branch prints the stack trace; the others swallow the exception
                    // silently.
                    e.printStackTrace()
                    return "Error Occurred!! Please try later."
                }
            }
            2 -> {
                val response = p1 as Response<*>
                try {
                    Log.e(HomeVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        return response.body() as EmployeeInfoResponse
                    } else {
                        val errorResponse = Gson().fromJson(
                            response.errorBody()?.string(), ErrorModel::class.java
                        )
                        // Uses logError with HomeVM.TAG instead of Log.e, matching the other
                        // dashboard mappings.
                        logError("onSuccess: $errorResponse", HomeVM.TAG)
                        return errorResponse.error
                    }
                } catch (e: Exception) {
                    return "Error Occurred!! Please try later."
                }
            }
            else -> {
                // Expects a Throwable, not a Response. No try surrounds it, so a wrong type or an
                // exception from handleError propagates.
                return ReportActiveTimeActivity.handleError(p1 as Throwable)
            }
        }
    }
}
