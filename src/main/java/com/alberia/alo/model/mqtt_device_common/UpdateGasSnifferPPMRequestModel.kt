/*
 * Gson maps each non-null field to its same-named JSON key; value travels as a String, not a
 * number.
 */
package com.alberia.alo.model.mqtt_device_common

import com.google.gson.annotations.SerializedName

data class UpdateGasSnifferPPMRequestModel(
    @SerializedName("category") val category: String,
    @SerializedName("deviceId") val deviceId: Long,
    @SerializedName("value") val value: String
)
