/*
 * Turns a Retrofit response into either its payload or a message string; classId 0 handles the
 * user-devices response and any other id handles the device list with data balance. Callers get
 * Any? back and must tell a result from a message by its type.
 */
package com.alberia.alo.ui.device_list

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.billing.DeviceListWithDataBalanceResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.user_devices.UserDeviceResponseModel
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import retrofit2.Response

// Maps a retrofit response to its model or an error message, depending on classId.
class DeviceResponseMapper(@JvmField val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val response = p1 as Response<*>
                return if (response.isSuccessful) {
                    val responseModel = response.body() as UserDeviceResponseModel
                    // A nonzero resultCode means the server refused even with HTTP success; for
                    // example, 200 with resultCode 3 gives the generic message.
                    if (responseModel.responseHeader.resultCode != 0L) {
                        "Error occurred. Please try later!"
                    } else {
                        responseModel.data
                    }
                } else {
                    // A failed parse or a missing error body yields null here, so the elvis
                    // operator falls back to the generic message.
                    val errorModel: ErrorModel? = try {
                        Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    errorModel?.error ?: "Error occurred. Please try later!"
                }
            }
            else -> {
                val response = p1 as Response<*>
                var result: Any?
                try {
                    Log.e(B2CBillingManagementVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as DeviceListWithDataBalanceResponseModel
                    } else {
                        val responseModel: ErrorModel =
                            Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(B2CBillingManagementVM.TAG, "onSuccess: $responseModel")
                        result = responseModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    result = "Error Occurred!! Please try later."
                }
                return result
            }
        }
    }
}
