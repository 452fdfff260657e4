/*
 * Unpacks a Retrofit Response for the next step of an RxJava chain. A successful response yields
 * its body, cast to the model selected by classId. A failed one yields the error field of the
 * error body, parsed with Gson. Any exception inside the try leaves the default message, so a
 * Response argument produces a model, the server's error field or that message.
 * VTSDashboardVMLambda1 wraps this mapper to use it as an RxJava Function.
 */
package com.alberia.alo.ui.dashboard.vts

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.billing.RefreshBillingResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.device.DeviceCurrentStatusResponseModel
import com.alberia.alo.model.firebase.AddFCMTokenResponseModel
import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.util.logError
import retrofit2.Response

// Maps a Retrofit response to its body model, or to the server's error text; classId picks the model.
class ResponseToModelMapper(private val classId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // This is kept when parsing fails. For example, a 500 response with a non-JSON error body
        // makes Gson throw inside the try, so this text is returned.
        var responseModel: Any? = "Error Occurred!! Please try later."
        when (classId) {

            0 -> {
                // With a star projection, the body type is checked only by the cast below. A body
                // of a different model type throws ClassCastException there, and the catch absorbs
                // it.
                val response = p1 as Response<*>

                try {
                    Log.e(VTSDashboardVM.TAG, response.code().toString())

                    if (response.isSuccessful) {
                        // A null body on a 2xx response also fails this non-null cast and falls
                        // back to the default text.
                        responseModel = response.body() as DeviceCurrentStatusResponseModel
                    } else {
                        val jsonParser = Gson()
                        val errorBodyAsString = response.errorBody()?.string()

                        val errorObject: ErrorModel =
                            jsonParser.fromJson(errorBodyAsString, ErrorModel::class.java)
                        Log.e(VTSDashboardVM.TAG, "onSuccess: $errorObject")
                        // The error text replaces the default, so the result's type shows the
                        // subscriber which path ran.
                        responseModel = errorObject.error
                    }
                } catch (e: Exception) {

                    e.printStackTrace()
                }

            }

            1 -> {
                val response = p1 as Response<*>

                // This branch's catch is empty, so a failure leaves the default text and prints
                // nothing beyond the status code logged below.
                try {
                    Log.e(HomeVM.TAG, response.code().toString())

                    if (response.isSuccessful) {
                        // Branch 1 expects an AddFCMTokenResponseModel body and logs under
                        // HomeVM's tag.
                        responseModel = response.body() as AddFCMTokenResponseModel
                    } else {
                        val jsonParser = Gson()
                        val errorBodyAsString =
                            response.errorBody()?.string()

                        val errorObject: ErrorModel =
                            jsonParser.fromJson(errorBodyAsString, ErrorModel::class.java)
                        "onSuccess: $errorObject".logError(HomeVM.TAG)
                        responseModel = errorObject.error
                    }
                } catch (e: Exception) {
                }

            }

            else -> {
                // Every classId other than 0 and 1 expects a RefreshBillingResponseModel body.
                val response = p1 as Response<*>

                try {
                    Log.e(B2CBillingManagementVM.TAG, response.code().toString())

                    if (response.isSuccessful) {
                        responseModel = response.body() as RefreshBillingResponseModel
                    } else {
                        val jsonParser = Gson()
                        val errorBodyAsString =
                            response.errorBody()?.string()

                        val errorObject: ErrorModel =
                            jsonParser.fromJson(errorBodyAsString, ErrorModel::class.java)
                        Log.e(B2CBillingManagementVM.TAG, "onSuccess: $errorObject")
                        responseModel = errorObject.error
                    }
                } catch (e: Exception) {

                    e.printStackTrace()
                }

            }
        }
        return responseModel
    }
}
