/*
 * Turns a Retrofit response into the value handed downstream: the body when the call succeeded,
 * otherwise the error text from the error body parsed as ErrorModel. classId 0 expects a smart
 * socket add/update response and logs under AddDeviceVM's tag. Any other id expects an MQTT device
 * update response and logs under SwitchViewModel's tag.
 */
package com.alberia.alo.ui.add_device

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.add_device.smart_socket.AddUpdateSmartSocketResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt_device_common.UpdateMqttDeviceResponseModel
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SwitchViewModel
import retrofit2.Response

 class SocketResponseMapper(private val classId: Int) : (Any) -> Any{

    override operator fun invoke(it1: Any): Any {
        // Returned when the body is null and the cast throws, or when the error body is not valid
        // JSON. It is also returned when there is no error body, since Gson then yields null and
        // reading error throws.
        var message: Any = "Error Occurred!! Please try later."
        when(classId){
            0-> {
                val response = it1 as Response<AddUpdateSmartSocketResponseModel>
                try {
                    Log.e(AddDeviceVM.TAG, response.code().toString())
                    // For example, a 200 gives the response model itself, while a 404 whose body
                    // parses to an ErrorModel gives that model's error text.
                    if (response.isSuccessful)
                        message = response.body() as AddUpdateSmartSocketResponseModel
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
                }
                return message
            }
            else ->{
                // The cast checks only that the item is a Response, so a response carrying another
                // body type fails later, at the body cast inside the try, and falls back to the
                // default.
                val response = it1 as Response<UpdateMqttDeviceResponseModel>
                try {
                    Log.e(SwitchViewModel.TAG, response.code().toString())
                    if (response.isSuccessful)
                        message = response.body() as UpdateMqttDeviceResponseModel
                    else {
                        val gson = Gson()
                        val error2 = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(SwitchViewModel.TAG, "onSuccess: $error2")
                        message = error2.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return message
            }
        }
    }
}
