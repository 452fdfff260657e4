/*
 * Turns a Retrofit Response passed in as Any? into either a typed body or an error value, with
 * branch 0 yielding a RefreshResponseModel and every other classId a WFMCheckInOutResponseModel. A
 * failed call returns the error field parsed from the JSON error body. Anything thrown inside the
 * try becomes a fixed message string, so callers receive mixed result types and must check which
 * one arrived.
 */
package com.alberia.alo.ui.login

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.check_in_out.WFMCheckInOutResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.login.RefreshResponseModel

import retrofit2.Response

// classId picks which response mapping this shared callback performs.
class LoginViewModelLambda2(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                // This cast is outside the try, so input that is not a Response throws
                // ClassCastException to the caller.
                val response = p1 as Response<*>
                try {
                    Log.e(LoginViewModel.TAG, response.code().toString())
                    // Only an exact 200 is success here, so a 201 or 204 takes the error branch.
                    if (response.code() == 200) {
                        return response.body() as RefreshResponseModel
                    } else {
                        // Gson returns null for a null error body, and reading error on that null
                        // throws inside the try, giving the fixed message.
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
                    if (response.isSuccessful) {
                        return response.body() as WFMCheckInOutResponseModel
                    } else {
                        val errorResponse = Gson().fromJson(
                            response.errorBody()?.string(), ErrorModel::class.java
                        )
                        return errorResponse.error
                    }
                } catch (e: Exception) {
                    return "Error Occurred!! Please try later."
                }
            }
        }
    }
}
