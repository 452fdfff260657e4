/*
 * Turns an object into a result chosen by classId. With 0, the object is read as a Retrofit
 * Response and yields the AddressResponseModel body, the server's error text, or a fixed message.
 * Any other classId passes the object, as a Disposable, to TrackerCurrentLocationDetailsActivity
 * and returns what that call returns.
 */
package com.alberia.alo.ui.alo_circle

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationDetailsActivity
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import retrofit2.Response

// Shared synthetic lambda; classId selects which body runs.
class ACCalibrationVMLambda8(val classId: Int) : (Any) -> Any? {
    override fun invoke(obj: Any): Any? {
        return when (classId) {
            0 -> {
                // Maps the response to the address model, or to an error message on failure.
                val response = obj as Response<*>
                // Fallback message, returned when nothing below replaces it, including when any
                // step in the try throws.
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as AddressResponseModel
                    } else {
                        val errorBody: ResponseBody? = response.errorBody()
                        // The error body is parsed as JSON into ErrorModel, and its error field
                        // becomes the result.
                        val model: ErrorModel = Gson().fromJson(errorBody?.string(), ErrorModel::class.java)
                        Log.e(ACCalibrationVM.TAG, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                }
                result
            }
            else -> TrackerCurrentLocationDetailsActivity.`$r8$lambda$kpLxxOb7kvDqjaNNcCQgGEwgS0M`(obj as Disposable)
        }
    }
}
