/*
 * Turns a raw Retrofit response into Unit after refreshing the stored devices, or into an error
 * message. An HTTP success with result code 0 replaces the device table, another code yields a
 * fixed message, and an HTTP error has its JSON body parsed into ErrorModel.
 */
package com.alberia.alo.ui.alo_detector.device_list

import com.google.gson.Gson
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.user_devices.UserDeviceResponseModel
import com.alberia.alo.util.logError

import retrofit2.Response

/**
 * Maps a device list response: on success the devices replace the stored ones and Unit is
 * returned, otherwise an error message is returned.
 */
class DeviceListResponseHandler(private val vm: AloDetectorDeviceListVM, val dao: CommonDeviceDao) :
    (Any?) -> Any? {

    override fun invoke(response: Any?): Any? {
        // The argument must be a Retrofit Response, or the cast throws ClassCastException.
        return (response as Response<*>).run {
            if (isSuccessful) {
                val model = body() as UserDeviceResponseModel
                if (model.responseHeader.resultCode == 0L) {
                    "${model.data}".logError(AloDetectorDeviceListVM.TAG)
                    model.data.also { devices: List<CommonDeviceModel> ->
                        try {
                            // Deleting before inserting leaves only the latest list. A DAO failure
                            // is only printed, and Unit is still returned.
                            dao.deleteAllDevices()
                            dao.insertDevices(devices)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    Unit
                } else {
                    "Failed to get device list. Please try later!"
                }
            } else {
                Gson().fromJson(errorBody()?.string(), ErrorModel::class.java).error
            }
        }
    }
}
