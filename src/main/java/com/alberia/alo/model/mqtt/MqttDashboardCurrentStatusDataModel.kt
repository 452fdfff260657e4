/*
 * Gson target for a status payload: heartbeat and safety flags, an event time kept as a string,
 * and average, maximum and minimum readings, all nullable.
 */
package com.alberia.alo.model.mqtt

import com.google.gson.annotations.SerializedName

data class MqttDashboardCurrentStatusDataModel(
    @SerializedName("heartbeat")
    val heartbeat: Boolean?,
    @SerializedName("isSafe")
    val isSafe: Boolean?,
    @SerializedName("eventTime")
    val eventTime: String?,
    @SerializedName("avgVal")
    val avgVal: Double?,
    @SerializedName("maxVal")
    val maxVal: Double?,
    @SerializedName("minVal")
    val minVal: Double?
)
