/*
 * Serves as one callback class shared by several screens, with classId choosing the job. Id 0 maps
 * an incident-list response, 1 forwards a Throwable to ConfigurationGasSniffer.handleError, 2 maps
 * an FCM-token deletion response, and any other id hands a Disposable to
 * AloDetectorCurrentLocationDetailsActivity.onSubscribe. ACCalibrationVMLambda1 wraps it for
 * RxJava operators. The caller must pair each id with the matching argument type, since every cast
 * of obj sits outside any try.
 */
package com.alberia.alo.ui.alo_circle

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.incident.IncidentListResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.firebase.DeleteFCMTokenResponseModel
import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import com.alberia.alo.ui.map_and_location.AloDetectorCurrentLocationDetailsActivity
import com.alberia.alo.util.logError
import io.reactivex.disposables.Disposable
import retrofit2.Response

/**
 * Shared callback; [classId] selects the behaviour. Response cases map a Retrofit
 * response to its body, or to the server's error message on failure.
 */
public final class ACCalibrationVMLambda0(val classId: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Starts as the fallback message, so an exception in either response branch leaves it as
        // the result.
        var result: Any? = "Error Occurred!! Please try later."
        return when (classId) {
            0 -> {
                // A non-Response argument throws ClassCastException here, uncaught; inside an
                // RxJava map that becomes an error signal.
                val response = obj as Response<*>
                try {
                    Log.e(ACCalibrationVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as IncidentListResponseModel
                    } else {
                        // A missing error body makes Gson return null, and assigning that to the
                        // non-null model throws, so the fallback message is returned.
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
            1 -> ConfigurationGasSniffer.handleError(obj as Throwable)
            2 -> {
                val response = obj as Response<*>
                try {
                    Log.e(HomeVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as DeleteFCMTokenResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        logError("onSuccess: $model", HomeVM.TAG)
                        result = model.error
                    }
                } catch (e: Exception) {
                    // failures keep the default error message
                }
                result
            }
            else -> AloDetectorCurrentLocationDetailsActivity.onSubscribe(obj as Disposable)
        }
    }
}
