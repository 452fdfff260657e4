/*
 * Maps a Retrofit Response based on the classId set at construction. Id 0 expects
 * SubscribeProductBulkResponseModel, id 1 expects GenerateB2CBulkInvoiceResponseModel, and any
 * other id expects MQTTCommonAlertSummaryResponseModel. Every branch logs the status code. On
 * success it returns the body cast to the expected model, and on failure it returns the error
 * field that Gson parses from the error body. If anything inside the try throws, it returns a
 * fixed message string.
 */
package com.alberia.alo.ui.billing_management.b2b

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.billing.GenerateB2CBulkInvoiceResponseModel
import com.alberia.alo.model.billing.SubscribeProductBulkResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonAlertSummaryResponseModel
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SwitchViewModel
import retrofit2.Response

class B2BBulkResponseMapper(private val classId: Int) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? {
        when (classId) {
            0 -> {
                // The cast sits before the try, so a value that is not a Response throws to the
                // caller rather than producing the fixed message.
                response as Response<*>
                // Returned unchanged when the body cast, the error parse or the read of its error
                // field throws.
                var result: Any? =
                    "Error Occurred!! Please try later."
                try {
                    Log.e(B2BBillingManagementVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // A null body fails this cast to a non-null type and ends in the fixed
                        // message.
                        result = response.body() as SubscribeProductBulkResponseModel
                    } else {
                        // Gson returns null for a null error body, so the error read below throws
                        // and is caught.
                        val errorBody = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(B2BBillingManagementVM.TAG, "onSuccess: $errorBody")
                        result = errorBody.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return result
            }
            1 -> {
                // Same steps as id 0, logging under B2CBillingManagementVM's tag.
                response as Response<*>
                var result: Any? =
                    "Error Occurred!! Please try later."
                try {
                    Log.e(B2CBillingManagementVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as GenerateB2CBulkInvoiceResponseModel
                    } else {
                        val errorBody = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(B2CBillingManagementVM.TAG, "onSuccess: $errorBody")
                        result = errorBody.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return result
            }
            else -> {
                // Fallback for every id other than 0 and 1; it logs under SwitchViewModel's tag.
                response as Response<*>
                var result: Any? =
                    "Error Occurred!! Please try later."
                try {
                    Log.e(SwitchViewModel.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as MQTTCommonAlertSummaryResponseModel
                    } else {
                        val errorBody = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(SwitchViewModel.TAG, "onSuccess: $errorBody")
                        result = errorBody.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return result
            }
        }
    }
}
