package com.alberia.alo.ui.map_and_location.vm

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import retrofit2.Response

/**
 * A response's body, or the error text the server sent: the mapping that the view models'
 * response leftovers (VTSSettingsVMLambda5, VTSDashboardVMLambda8 and the like) hold.
 */
internal fun Response<*>.bodyOrError(tag: String): Any = try {
    Log.e(tag, code().toString())
    if (isSuccessful) {
        body()
    } else {
        val errorModel: ErrorModel = Gson().fromJson(errorBody()?.string(), ErrorModel::class.java)
        Log.e(tag, "onSuccess: $errorModel")
        errorModel.error
    }
} catch (e: Exception) {
    e.printStackTrace()
    null
} ?: "Error Occurred!! Please try later."
