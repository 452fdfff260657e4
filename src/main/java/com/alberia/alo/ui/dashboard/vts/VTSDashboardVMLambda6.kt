/*
 * Turns a Retrofit Response into either a parsed body or an error message, or handles a Throwable,
 * with classId picking the branch. Branch 0 expects a CurrentAttributeResponseModel body and
 * branch 1 expects an AttendanceHistoryResponseModel body. On a non-2xx code, both branches parse
 * the error body as JSON into ErrorModel and return its error field. Any other classId treats the
 * input as a Throwable and returns what VTSAlertDetailsActivity.handleError gives back.
 */
package com.alberia.alo.ui.dashboard.vts

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.device_attendance.attendance.AttendanceHistoryResponseModel
import com.alberia.alo.model.tracker.CurrentAttributeResponseModel
import com.alberia.alo.ui.b2b_features.attendance.history.data.AttendanceHistoryVM
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity
import retrofit2.Response

// classId selects which of the merged lambda bodies runs
class VTSDashboardVMLambda6(private val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // This default is returned whenever an exception is thrown before ret is reassigned, such
        // as a body of another type failing the cast or an error body that cannot be parsed.
        var ret: Any? = "Error Occurred!! Please try later."
        when (classId) {
            0 -> {
                val response = o as Response<*>
                try {
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        ret = response.body() as CurrentAttributeResponseModel
                    } else {
                        // string() reads and consumes the error body, so it can only be read once
                        // per response.
                        val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(VTSDashboardVM.TAG, "onSuccess: $errorModel")
                        ret = errorModel.error
                    }
                } catch (e: Exception) {
                }
                return ret
            }
            1 -> {
                val response = o as Response<*>
                val tag = AttendanceHistoryVM.TAG
                try {
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        ret = response.body() as AttendanceHistoryResponseModel
                    } else {
                        val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $errorModel")
                        ret = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return ret
            }
            else -> return VTSAlertDetailsActivity.handleError(o as Throwable)
        }
    }
}
