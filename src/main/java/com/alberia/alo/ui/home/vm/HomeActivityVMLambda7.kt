/*
 * Interprets the result of a device-list request. Business failures and HTTP errors become a
 * message for the caller, while success rewrites the local device table and yields Unit.
 */
package com.alberia.alo.ui.home.vm

import com.google.gson.Gson
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.user_devices.UserDeviceResponseModel
import com.alberia.alo.util.logError
import retrofit2.Response

/**
 * Stores the user's device list in the local database on success, otherwise returns an error message.
 */
class HomeActivityVMLambda7(
    private val vm: HomeActivityVM,
    private val dao: CommonDeviceDao
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        val response = p1 as Response<*>
        return if (response.isSuccessful) {
            val responseModel = response.body() as UserDeviceResponseModel
            // An HTTP success can still carry a non-zero result code. That case is treated as
            // failure and leaves the database untouched.
            if (responseModel.responseHeader.resultCode != 0L) {
                "Failed to get device list. Please try later!"
            } else {
                logError(responseModel.data.toString(), HomeActivityVM.TAG)
                val deviceList = responseModel.data
                try {
                    // Deleting first makes the table mirror the response instead of merging with
                    // old rows. If either call throws, the trace is printed and Unit is still
                    // returned.
                    dao.deleteAllDevices()
                    dao.insertDevices(deviceList)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                Unit
            }
        } else {
            val errorModel =
                Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorModel::class.java
                ) as ErrorModel
            errorModel.error
        }
    }
}
