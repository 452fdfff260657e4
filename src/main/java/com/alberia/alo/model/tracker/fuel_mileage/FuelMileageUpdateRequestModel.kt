/*
 * Request body pairing a device's numeric id with its new fuel mileage value.
 */
package com.alberia.alo.model.tracker.fuel_mileage

import com.google.gson.annotations.SerializedName

data class FuelMileageUpdateRequestModel(
    @SerializedName("deviceId") val deviceId: Long,
    @SerializedName("fuelMileage") val fuelMileage: Double,
)
