/*
 * Maps a retrofit Response to its typed body or an error string, and classId picks the model. With
 * 0 it expects a PaperLogDetailsResponseModel and logs under PaperLogVM.TAG. Any other value
 * expects a SpeedAnalysisGraphicalResponseModel and logs errors under VMSpeedAnalysisReport.TAG.
 * PaperLogVMLambda5 wraps it for RxJava, and the result is a model or a String.
 */
package com.alberia.alo.ui.vts.paper

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.paper.PaperLogDetailsResponseModel
import com.alberia.alo.model.vts.vts_report.speed_analysis.SpeedAnalysisGraphicalResponseModel
import com.alberia.alo.ui.vts.reports.speed_analysis.VMSpeedAnalysisReport
import retrofit2.Response

//function
class PaperLogVMLambda4(private val classId: Int) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any?
    {
        when (classId) {
            0 -> {
                // The cast sits outside the try, so a non-Response argument throws rather than
                // returning the fallback text.
                val resultState = p1 as Response<*>
                return try {
                    val TAG = PaperLogVM.TAG
                    Log.e(TAG, resultState.code().toString())
                    if (resultState.isSuccessful) {
                        resultState.body() as PaperLogDetailsResponseModel
                    } else {
                        val gson = Gson()
                        // Gson returns null for an absent error body, so the explicit cast throws
                        // and the catch supplies the fixed message.
                        val error = gson.fromJson(resultState.errorBody()?.string(),
                            ErrorModel::class.java) as ErrorModel
                        Log.e(TAG, "onSuccess: $error")
                        error.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }

            else ->
            {
                val resultState = p1 as Response<*>
                val TAG = VMSpeedAnalysisReport.TAG
                // Unlike branch 0, failures here return the fixed message without printing the
                // stack trace.
                return try {
                    // Here the status code is logged under the literal tag "Response code", and
                    // TAG is used only for the error log.
                    Log.e("Response code", resultState.code().toString())
                    if (resultState.isSuccessful) {
                        resultState.body() as SpeedAnalysisGraphicalResponseModel
                    } else {
                        val gson = Gson()
                        val error = gson.fromJson(resultState.errorBody()?.string(),
                            ErrorModel::class.java) as ErrorModel
                        Log.e(TAG, "onSuccess: $error")
                        error.error
                    }
                } catch (e: Exception) {
                    "Error Occurred!! Please try later."
                }
            }
        }


    }
}
