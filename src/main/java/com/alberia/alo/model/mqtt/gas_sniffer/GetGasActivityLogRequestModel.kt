/*
 * Carries a gas activity log query: a list of Long device IDs, a start and end time as strings,
 * and a category.
 */
package com.alberia.alo.model.mqtt.gas_sniffer

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GetGasActivityLogRequestModel (
    @SerializedName("deviceId") val deviceId: ArrayList<Long>,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("category") val category: String
)
