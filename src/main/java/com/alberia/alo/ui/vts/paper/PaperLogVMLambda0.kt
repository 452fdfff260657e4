/*
 * Acts as one function object whose behaviour is set by classId at construction. With 0 it turns a
 * retrofit Response into its UploadFileResponseModel body or the server's error text. With 1 it
 * hands a Throwable to ActivityGeoFenceReport.handleError, and with any other value it hands a
 * Disposable to B2BBillingManagementActivity.handleSubscription. PaperLogVMLambda1 wraps it for
 * RxJava.
 */
package com.alberia.alo.ui.vts.paper

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.ui.alo_detector.reports.ActivityGeoFenceReport
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import io.reactivex.disposables.Disposable
import retrofit2.Response

class PaperLogVMLambda0(private val classId: Int) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? {

        when (classId) {

            // Maps the upload response to its body, or to the error message on failure
            0 -> {
                // This cast sits outside the try, so a non-Response argument throws instead of
                // giving the fallback message.
                val it = p1 as Response<*>

                // The result is either an UploadFileResponseModel or a String, so downstream code
                // must check its type.
                return try {
                    val tag = PaperLogVM.TAG
                    Log.e(tag, it.code().toString())
                    if (it.isSuccessful) {
                        it.body() as UploadFileResponseModel
                    } else {
                        val gson = Gson()
                        // A missing error body makes fromJson return null, and the non-null
                        // declaration then throws, so the catch returns the fixed message.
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

            1 -> return  ActivityGeoFenceReport.handleError(p1 as Throwable)

            else -> return B2BBillingManagementActivity.handleSubscription(p1 as Disposable)
        }

    }
}
