/*
 * Maps one Retrofit response to a plain result for SocketViewModel.getDeviceList. A successful
 * call with result code 0 replaces every cached device with the returned list and yields Unit. A
 * successful call with any other code yields a fixed message. A failed HTTP call yields the error
 * field parsed from the error body.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket

import com.google.gson.Gson
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.user_devices.UserDeviceResponseModel
import com.alberia.alo.util.logError

import retrofit2.Response

class SocketViewModelLambda1(
    private val viewModel: SocketViewModel, private val dao: CommonDeviceDao
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        val response = p1 as Response<*>
        if (response.isSuccessful) {
            val body = response.body() as UserDeviceResponseModel
            return if (body.responseHeader.resultCode == 0L) {
                logError(body.data.toString(), SocketViewModel.TAG)
                val data: List<CommonDeviceModel> = body.data
                // Delete runs before insert so the table ends up holding exactly the returned
                // list; an exception here is only printed and Unit is still returned.
                try {
                    dao.deleteAllDevices()
                    dao.insertDevices(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            } else {
                "Failed to get device list. Please try later!"
            }
        } else {
            // Gson turns a null body string into a null result, which the non-null ErrorModel
            // declaration rejects.
            val gson = Gson()
            val errorModel: ErrorModel = gson.fromJson(
                response.errorBody()?.string(), ErrorModel::class.java
            )
            return errorModel.error
        }
    }
}
