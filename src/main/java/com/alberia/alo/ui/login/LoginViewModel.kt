package com.alberia.alo.ui.login

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import retrofit2.Response

class LoginViewModel : ViewModel() {

    companion object {
        /**
         * TAG is the companion object's class name, so it ends in "$Companion" rather than the
         * outer class name.
         */
        @JvmField
        val TAG: String = Companion::class.java.name
    }

    /**
     * Maps a response to its body (HTTP 200) or to the server's error message;
     * a response that is neither is thrown, so the subscriber's error path reports it.
     */
    fun throwErrorIfUnknown(response: Response<*>): Any {
        Log.e(TAG, response.code().toString())
        // Only exactly 200 counts as success; any other 2xx code goes down the error-body path.
        if (response.code() == 200) {
            return response.body() ?: throw IllegalStateException("Empty response body")
        }
        // string() consumes the error body, so it can be read only once. A missing body reaches
        // Gson as null and yields a null model.
        val errorMessage = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
        Log.e(TAG, "onSuccess: $errorMessage")
        return errorMessage?.error ?: throw IllegalStateException("Unknown error response: ${response.code()}")
    }

    /**
     * Maps a response to its body (HTTP 200) or to the server's error message;
     * any other outcome leaves the generic error message.
     */
    fun throwErrorIfUnknownV2(response: Response<*>): Any {
        try {
            // Anything thrown while mapping, including a malformed error body, becomes the generic
            // message.
            return throwErrorIfUnknown(response)
        } catch (e: Exception) {
            return "Error Occurred!! Please try later."
        }
    }
}
