package com.alberia.alo.ui.alo_detector

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import retrofit2.Response

/**
 * What the detector and asset screens' handleApiResponse takes from a call: the response's body,
 * or the message of its error body (ErrorModel), logged under the caller's tag.
 */
fun mapApiResponse(response: Response<*>, tag: String): Any {
    try {
        Log.e(tag, response.code().toString())
        if (response.isSuccessful) return response.body() ?: response.message()
        val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
        Log.e(tag, "onSuccess: $errorModel")
        return errorModel.error
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return "Error Occurred!! Please try later."
}
