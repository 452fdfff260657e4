/*
 * Turns the raw Retrofit result of the device-list call into a value for the Single. A successful
 * refresh of the local device table gives Unit; a failure gives a message string.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management

import com.google.gson.Gson
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.user_devices.UserDeviceResponseModel
import com.alberia.alo.util.logError
import retrofit2.Response

/**
 * Replaces the stored devices with the fetched device list, or returns an error message.
 */
class DeviceListResponseHandler(
    private val switchViewModel: SwitchViewModel,
    private val dao: CommonDeviceDao
) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        // Throws ClassCastException for anything but a Retrofit Response; getDeviceList only
        // passes the getUserDevicesV2 result.
        val resultResponse: Response<*> = p1 as Response<*>

        return when {
            resultResponse.isSuccessful -> {
                val response: UserDeviceResponseModel = resultResponse.body() as UserDeviceResponseModel

                when {
                    // An HTTP success can still carry a nonzero header result code. Such a
                    // response returns the fixed retry message and leaves the database untouched;
                    // only a code of 0 reaches the DAO.
                    response.responseHeader.resultCode != 0L -> {
                        "Failed to get device list. Please try later!"
                    }
                    else -> {
                        logError(response.data.toString(), SwitchViewModel.TAG)

                        // Delete runs before insert, so the table afterwards holds just the
                        // fetched list. An exception from either call is only printed, and Unit is
                        // still returned.
                        try {
                            dao.deleteAllDevices()
                            dao.insertDevices(response.data)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Unit
                    }
                }
            }
            else -> {
                // For a non-2xx status, the error body is parsed as JSON into ErrorModel and its
                // error field is returned.
                val gson = Gson()
                val message: ErrorModel = gson.fromJson(
                    resultResponse.errorBody()?.string(),
                    ErrorModel::class.java
                )
                message.error
            }
        }
    }

}
