/*
 * Carries a device's location, battery and hardware details as one Gson request body, with each
 * property written under the key named in its SerializedName annotation.
 */
package com.alberia.alo.model.alo_circle.mdm

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null Strings, so numeric readings such as lat or batteryLevel must be turned
 * into text before construction.
 */
data class LogMDMRequest (
    @SerializedName("imei") val imei: String,
    @SerializedName("lat") val lat: String,
    @SerializedName("lon") val lon: String,
    @SerializedName("altitude") val altitude: String,
    @SerializedName("speed") val speed: String,
    @SerializedName("bearing") val bearing: String,
    @SerializedName("accuracy") val accuracy: String,
    @SerializedName("batteryLevel") val batteryLevel: String,
    @SerializedName("batteryStatus") val batteryStatus: String,
    @SerializedName("installTime") val installTime: String,
    @SerializedName("deviceManufacturer") val deviceManufacturer: String,
    @SerializedName("deviceModel") val deviceModel: String,
    @SerializedName("deviceOS") val deviceOS: String
)
