/*
 * Request body serialized by Gson that sends a member's device id, platform and overall
 * calibration status together with a list of per-permission active flags.
 */
package com.alberia.alo.model.alo_circle.calibration

import com.google.gson.annotations.SerializedName

data class UpdateDeviceCalibrationRequest(
    @SerializedName("items")
    val items : ArrayList<UpdateDeviceCalibrationRequestItems>,
    @SerializedName("deviceId")
    val deviceId : String,
    @SerializedName("platform")
    val platform : String,
    @SerializedName("memberId")
    val memberId : Long,
    @SerializedName("calibrationStatus")
    val calibrationStatus : Boolean
)
