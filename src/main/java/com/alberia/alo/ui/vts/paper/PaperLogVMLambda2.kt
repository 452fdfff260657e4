/*
 * Serves as a function object chosen by classId. With 0 it maps a retrofit Response to a
 * PaperLogListResponseModel body or the server's error message. With any other value it passes a
 * Throwable to ActivityVTSReportExcessiveIdling.handleError. PaperLogVMLambda3 wraps it as an
 * RxJava Function.
 */
package com.alberia.alo.ui.vts.paper

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.paper.PaperLogListResponseModel
import com.alberia.alo.ui.vts.reports.excessive_idling.ActivityVTSReportExcessiveIdling
import retrofit2.Response

class PaperLogVMLambda2(private val classId: Int) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? {

        when (classId) {

            // Maps the paper log list response to its body, or to the error message on failure
            0 -> {
                val it = p1 as Response<*>

                return try {
                    val tag = PaperLogVM.TAG
                    // The HTTP status is logged at error level on every call, successful or not.
                    Log.e(tag, it.code().toString())
                    if (it.isSuccessful) {
                        // A successful response with a null body fails this non-null cast, and the
                        // catch then returns the fixed message.
                        it.body() as PaperLogListResponseModel
                    } else {
                        val gson = Gson()
                        val error: ErrorModel = gson.fromJson(
                            it.errorBody()?.string(), ErrorModel::class.java
                        )
                        Log.e(tag, "onSuccess: $error")
                        error.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }

            else -> return  ActivityVTSReportExcessiveIdling.handleError(p1 as Throwable)
        }

    }
}
