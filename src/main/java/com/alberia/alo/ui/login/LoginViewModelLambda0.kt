/*
 * Turns the value emitted for one request into what the caller shows: the decoded body on success,
 * the server's error text on failure, or a fixed fallback message. The classId passed in picks the
 * branch on every call. Ids 0 and 1 take a Retrofit response, and any other id takes a Throwable.
 * LoginViewModelLambda1 wraps an instance as an RxJava Function.
 */
package com.alberia.alo.ui.login

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.login.LoginResendOTPResponseModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import com.alberia.alo.util.logError
import retrofit2.Response

/**
 * Maps a Retrofit response to its body model, or to the server's error message
 * when the call failed; any exception leaves the generic error message.
 */
class LoginViewModelLambda0(val classId: Int) : (Any) -> Any? {

    override fun invoke(obj: Any): Any? {
        when (classId) {
            0 -> {
                // The cast sits outside the try, so an input that is not a Response throws
                // ClassCastException to the caller instead of giving the fallback.
                val response = obj as Response<*>
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    val tag = LoginViewModel.TAG
                    Log.e(tag, response.code().toString())
                    // Only exactly 200 counts as success here, so a 201 is read as an error body.
                    if (response.code() == 200) {
                        result = response.body() as LoginResendOTPResponseModel
                    } else {
                        // A missing or empty error body makes Gson return null, and assigning that
                        // to the non-null ErrorModel throws, which leaves the fallback text.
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
                val tag = HomeVM.TAG
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(tag, response.code().toString())
                    // Any 2xx counts here; a null body, as with a 204, fails the cast and returns
                    // the fallback.
                    if (response.isSuccessful) {
                        result = response.body() as ProfileDetailsResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        logError("onSuccess: $model", tag)
                        result = model.error
                    }
                } catch (e: Exception) {
                }
                return result
            }
            else -> {
                // Any failure is reported with the generic error message
                (obj as Throwable).printStackTrace()
                return "Error Occurred!! Please try later."
            }
        }
    }
}
