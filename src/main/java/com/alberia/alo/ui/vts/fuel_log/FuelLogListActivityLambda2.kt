/*
 * Turns either a failed request or a retrofit Response into a value for the caller. classId 0
 * hands a Throwable to FuelLogListActivity.mapRequestError. Any other classId reads a Response and
 * returns one of three things: the parsed ExpiredDeviceListCountResponseModel, the error text from
 * the server's error body, or a fixed message when anything on that path throws.
 */
package com.alberia.alo.ui.vts.fuel_log

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.billing.ExpiredDeviceListCountResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementVM
import retrofit2.Response

// Shared callback class; classId selects which handler runs.
class FuelLogListActivityLambda2(
    val classId: Int
) : (Any?) -> Any? {
    override fun invoke(invoke: Any?): Any? {

        when (classId) {
            0 -> {
                val invokeV = invoke as Throwable
                return FuelLogListActivity.mapRequestError(invokeV)
            }

            else -> {
                // The returned type varies by outcome, model or String, so callers must check what
                // they receive.
                val invokeV = invoke as Response<*>
                return run {
                    val s = B2BBillingManagementVM.TAG
                    try {
                        Log.e(s, "${invokeV.code()}")
                        // On a non-success code the body is null, so the error body is parsed as
                        // ErrorModel instead.
                        if (invokeV.isSuccessful){
                            invokeV.body() as ExpiredDeviceListCountResponseModel
                        } else {
                            val gson =
                                Gson()
                            val errorResponse: ErrorModel =
                                gson.fromJson<ErrorModel>(
                                    invokeV.errorBody()?.string(),
                                    ErrorModel::class.java
                                )
                            Log.e(s, "onSuccess: $errorResponse")
                            errorResponse.error
                        }


                    } catch (e: Exception) {
                        // Any exception on either branch, such as a failed cast or an unreadable
                        // error body, ends here, and the caller gets the fixed String.
                        e.printStackTrace()
                        "Error Occurred!! Please try later."
                    }
                }
            }

        }
    }
}
