/*
 * Turns a Retrofit response for the fuel log list into one value. On success it returns the parsed
 * body, otherwise the error field of the JSON error body, and if anything in that path throws it
 * returns a fixed message string. FuelLogVM.parseJson reaches it through the FuelLogVMLambda11
 * adapter.
 */
package com.alberia.alo.ui.vts.fuel_log

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.fuel_log.FuelLogListResponseModel
import retrofit2.Response

class FuelLogListResponseHandler : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        // The cast is unchecked and sits outside the try, so a wrong argument type throws to the
        // caller instead of returning the fallback.
        val response = p1 as Response<FuelLogListResponseModel>
        var returnData: Any?
        try {
            Log.e(FuelLogVM.TAG, response.code().toString())
            if (response.isSuccessful) {
                returnData = response.body() as FuelLogListResponseModel

            } else {
                val gson = Gson()
                val errorModel =
                        gson.fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                returnData = errorModel.error
                Log.e(FuelLogVM.TAG, "onSuccess: $errorModel")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Example: a missing error body makes fromJson return null, so errorModel.error throws
            // NullPointerException and this string is returned.
            returnData = "Error Occurred!! Please try later."
        }
        return returnData
    }
}
