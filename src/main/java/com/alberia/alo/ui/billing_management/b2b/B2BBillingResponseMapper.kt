/*
 * Turns a raw value into a result based on the classId set at construction. For id 0 and for any
 * id other than 1, the value is cast to a Retrofit Response. A successful response yields its body
 * cast to the expected model. A failed one yields the error field that Gson parses from the error
 * body. If anything in the try throws, a fixed message string is returned instead. For id 1, the
 * value is cast to a Throwable and the result of ExpiredDeviceListFragment.handleError is
 * returned.
 */
package com.alberia.alo.ui.billing_management.b2b

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.billing.DeviceListWithDataBalanceResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.smart_switch.DeleteSwitchResponseModel
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SwitchViewModel
import retrofit2.Response

class B2BBillingResponseMapper(private val classId: Int) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? {
        when (classId) {
            0 -> {
                // This cast is outside the try, so a value that is not a Response throws to the
                // caller instead of producing the fixed message.
                response as Response<*>
                var result: Any? =
                    "Error Occurred!! Please try later."
                try {
                    Log.e(B2BBillingManagementVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // A null body fails this cast to a non-null type; the exception is caught
                        // and the fixed message is returned.
                        result = response.body() as DeviceListWithDataBalanceResponseModel
                    } else {
                        // Gson returns null for a null error body, so reading error below throws
                        // and the fixed message stays.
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
                // There is no try here, so a value that is not a Throwable throws
                // ClassCastException to the caller.
                return ExpiredDeviceListFragment.handleError(response as Throwable)
            }
            else -> {
                // Same steps as id 0, but it expects DeleteSwitchResponseModel and logs under
                // SwitchViewModel's tag.
                response as Response<*>
                var result: Any? =
                    "Error Occurred!! Please try later."
                try {
                    Log.e(SwitchViewModel.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as DeleteSwitchResponseModel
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
