/*
 * Maps a Retrofit Response, passed in as Any?, to a typed result. Branch 0 yields a
 * LoginWithCredentialsResponseModel and any other classId an EmployeeDashboardResponse. On failure
 * each branch returns the error field parsed from the JSON error body. Any exception inside the
 * try becomes a fixed message string, so the caller must tell a model object from an error value
 * by its type.
 */
package com.alberia.alo.ui.login

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.login.LoginWithCredentialsResponseModel
import com.alberia.alo.ui.b2b_features.home.data.EmployeeDashboardResponse
import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import com.alberia.alo.util.logError

import retrofit2.Response

// classId picks which response mapping this shared callback performs.
class LoginViewModelLambda4(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                // This cast happens before the try, so a non-Response argument escapes as
                // ClassCastException.
                val response = p1 as Response<*>
                try {
                    Log.e(LoginViewModel.TAG, response.code().toString())
                    // Strict equality with 200: a 204 goes down the error path here.
                    if (response.code() == 200) {
                        // A null body fails this non-null cast inside the try, returning the fixed
                        // message instead of null.
                        return response.body() as LoginWithCredentialsResponseModel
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
            else -> {
                val response = p1 as Response<*>
                try {
                    Log.e(HomeVM.TAG, response.code().toString())
                    // isSuccessful covers 200 to 299, so a 204 is returned as a body in this
                    // branch.
                    if (response.isSuccessful) {
                        return response.body() as EmployeeDashboardResponse
                    } else {
                        val errorResponse = Gson().fromJson(
                            response.errorBody()?.string(), ErrorModel::class.java
                        )
                        // Logs through logError under HomeVM.TAG, while branch 0 logs with Log.e
                        // under the login tag.
                        logError("onSuccess: $errorResponse", HomeVM.TAG)
                        return errorResponse.error
                    }
                } catch (e: Exception) {
                    return "Error Occurred!! Please try later."
                }
            }
        }
    }
}
