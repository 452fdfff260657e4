/*
 * Yields an Any? that is either a response model or a String, for use in RxJava chains. classId 0
 * expects a places-log body and logs under ACCalibrationVM.TAG. Every other id expects an
 * asset-deletion body and logs under AssetManagementVM.TAG. ACCalibrationVMLambda11 exposes it as
 * an RxJava Function.
 */
package com.alberia.alo.ui.alo_circle

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.places.UserCreatedPlacesLogResponseModel
import com.alberia.alo.model.alo_detector.asset_management.DeleteAssetResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.ui.alo_detector.asset_management.AssetManagementVM
import retrofit2.Response

/**
 * Maps a Retrofit response to its body, or to the server's error message on failure;
 * [classId] selects the expected body type.
 */
public final class ACCalibrationVMLambda10(val classId: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Holds the fallback text, which is kept when the body cast, the error-body read or the
        // Gson parse throws.
        var result: Any? = "Error Occurred!! Please try later."
        return when (classId) {
            0 -> {
                // The cast sits outside the try, so a non-Response argument propagates as
                // ClassCastException instead of returning the fallback.
                val response = obj as Response<*>
                try {
                    Log.e(ACCalibrationVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as UserCreatedPlacesLogResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(ACCalibrationVM.TAG, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
            else -> {
                val response = obj as Response<*>
                try {
                    Log.e(AssetManagementVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // Any id other than 0, for example 5, reaches this cast. A body of another
                        // type fails it and the result stays the retry message.
                        result = response.body() as DeleteAssetResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(AssetManagementVM.TAG, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
        }
    }
}
