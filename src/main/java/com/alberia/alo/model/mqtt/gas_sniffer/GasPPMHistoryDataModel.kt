/*
 * Maps one JSON gas reading for a MAC and event time: a nullable Double value plus nullable
 * heartbeat and safety flags.
 */
package com.alberia.alo.model.mqtt.gas_sniffer

import com.google.gson.annotations.SerializedName

data class GasPPMHistoryDataModel(
    @SerializedName("mac") val mac: String?,
    @SerializedName("eventTime") val eventTime: String?,
    @SerializedName("heartbeat") val heartbeat: Boolean?,
    @SerializedName("isSafe") val isSafe: Boolean?,
    @SerializedName("currentValue") val currentValue: Double?
)
