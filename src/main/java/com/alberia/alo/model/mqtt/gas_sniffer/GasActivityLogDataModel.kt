/*
 * Holds one gas-device activity log entry, filled by Gson from the JSON keys named in the
 * annotations.
 */
package com.alberia.alo.model.mqtt.gas_sniffer

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key leaves it null.
 */
data class GasActivityLogDataModel(
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("deviceName") val deviceName: String?,
    @SerializedName("deviceCategory") val deviceCategory: String?,
    @SerializedName("deviceSubCategory") val deviceSubCategory: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("eventTime") val eventTime: String?,
    @SerializedName("updatedBy") val updatedBy: String?
)
