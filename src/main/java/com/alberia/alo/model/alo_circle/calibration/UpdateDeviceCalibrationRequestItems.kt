/*
 * Pairs one permission name with its active flag inside the update request's items list.
 */
package com.alberia.alo.model.alo_circle.calibration

import com.google.gson.annotations.SerializedName

data class UpdateDeviceCalibrationRequestItems(
    @SerializedName("permission")
    val permission : String,
    @SerializedName("active")
    val active : Boolean
)
