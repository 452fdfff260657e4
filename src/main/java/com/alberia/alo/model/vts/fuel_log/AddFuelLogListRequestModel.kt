/*
 * Carries one new fuel-log entry for a single device; Gson writes each property under its
 * annotated key, with price, rate, volume and odometer sent as strings.
 */
package com.alberia.alo.model.vts.fuel_log

import com.google.gson.annotations.SerializedName

data class AddFuelLogListRequestModel(
    @SerializedName("deviceId")
    val deviceId: Long,
    @SerializedName("fuelTypeName")
    val fuelTypeName:String,
    @SerializedName("totalPriceBdt")
    val totalPriceBdt: String,
    @SerializedName("ratePerLitre")
    val ratePerLitre: String,
    @SerializedName("volumnInLitre")
    val volumnInLitre: String,
    @SerializedName("odometerReading")
    val odometerReading: String
)
