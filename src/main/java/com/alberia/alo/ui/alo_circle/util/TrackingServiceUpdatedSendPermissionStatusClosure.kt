/*
 * Retrofit callback for the permission-status request, typed to the calibration response model:
 * failures cancel the call and every response is only logged.
 */
package com.alberia.alo.ui.alo_circle.util

import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationResponseModel
import com.alberia.alo.util.logError

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrackingServiceUpdatedSendPermissionStatusClosure : Callback<UpdateDeviceCalibrationResponseModel> {
    override fun onFailure(call: Call<UpdateDeviceCalibrationResponseModel>, t: Throwable) {
        call.cancel()
    }

    override fun onResponse(
        call: Call<UpdateDeviceCalibrationResponseModel>,
        response: Response<UpdateDeviceCalibrationResponseModel>
    ) {
        // Error status codes reach here too and are logged the same way.
        logError(response.toString(), TrackingServiceUpdated.TAG)
    }
}
