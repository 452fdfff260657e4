/*
 * Gson maps this to JSON with a category string and a Long deviceId.
 */
package com.alberia.alo.model.mqtt

import com.google.gson.annotations.SerializedName

data class MqttDashboardCurrentStatusRequestModel (
    @SerializedName("category")
    val category: String,
    @SerializedName("deviceId")
    val deviceId: Long
)
