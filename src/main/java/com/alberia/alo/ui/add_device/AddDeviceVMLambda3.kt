/*
 * With classId 0, it turns a Retrofit response for a switch add/update into its body or the
 * server's error text. Any other id casts the item to Throwable, passes it to
 * DashboardFragment.lambdaError and returns that result.
 */
package com.alberia.alo.ui.add_device

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.smart_switch.AddIUpdateSwitchResponseModel
import com.alberia.alo.ui.home.DashboardFragment
import retrofit2.Response

class AddDeviceVMLambda3(private val classId: Int) : (Any) -> Any{

    override fun invoke(it1: Any): Any {
        when (classId) {
            0 -> {
                val response = it1 as Response<AddIUpdateSwitchResponseModel>
                // Assigned on each path: the body, the parsed error text, or the fallback set in
                // catch. The fallback applies when the body is null, the error body is missing, or
                // parsing fails.
                var message: Any
                try {
                    Log.e(AddDeviceVM.TAG, response.code().toString())
                    if (response.isSuccessful)
                        message = response.body() as AddIUpdateSwitchResponseModel
                    else {
                        val gson = Gson()
                        val error2 = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(AddDeviceVM.TAG, "onSuccess: $error2")
                        message = error2.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    message = "Error Occurred!! Please try later."
                }
                return message
            }
            else -> {
                return DashboardFragment.lambdaError(it1 as Throwable)
            }
        }
    }
}
