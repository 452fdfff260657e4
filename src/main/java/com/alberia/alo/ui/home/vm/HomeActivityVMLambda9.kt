/*
 * Turns network outcomes into either a model for the caller or a text message, and hands
 * throwables to AssetAssignActivity.mapError. For both response kinds, success yields the cast
 * body, and failure yields the error field that Gson parses from the error body.
 */
package com.alberia.alo.ui.home.vm

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.model.vts.vts_report.VibrationResponseModel
import com.alberia.alo.ui.alo_detector.asset_management.AssetAssignActivity
import com.alberia.alo.ui.vts.reports.VTSReportVM
import retrofit2.Response

/**
 * Maps a response or error depending on [kind]: 0 = profile details, 1 = asset assign error,
 * anything else = vibration report.
 */
class HomeActivityVMLambda9(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            val response = p1 as Response<Any?>
            // This default is returned only if the code below throws, for example when the body
            // cast or the error-body parsing fails. The exception is printed and the default
            // returned.
            var message: Any? = "Error Occurred!! Please try later."

            try {
                Log.e(HomeActivityVM.TAG, response.code().toString())
                if (response.isSuccessful) {
                    message = response.body() as ProfileDetailsResponseModel
                } else {
                    val error = Gson().fromJson(
                        response.errorBody()?.string(),
                        ErrorModel::class.java
                    ) as ErrorModel
                    Log.e(HomeActivityVM.TAG, "onSuccess: $error")
                    message = error.error
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return message
        }
        else if (kind == 1) {
            // Here p1 must be a Throwable. Any other value makes the cast throw, since there is no
            // try around it.
            return AssetAssignActivity.mapError(p1 as Throwable)
        }
        else {
            val response: Response<Any?> = p1 as Response<Any?>
            var returnObj: Any? = "Error Occurred!! Please try later."
            // Same flow as kind 0, but exceptions are caught silently, so the default string is
            // the only sign of a failure.
            try {
                Log.e("Response code", response.code().toString())
                if (response.isSuccessful) {
                    returnObj = response.body() as VibrationResponseModel
                } else {
                    val error = Gson().fromJson(
                        response.errorBody()?.string(),
                        ErrorModel::class.java
                    ) as ErrorModel
                    Log.e(VTSReportVM.TAG, "onSuccess: " + error)
                    returnObj = error.error
                }
            } catch (e: Exception) {
            }
            return returnObj
        }
    }
}
