/*
 * Requests PPM gas history for one device, whose id is sent as a string, capped by a numeric
 * limit.
 */
package com.alberia.alo.model.mqtt.gas_sniffer

import com.google.gson.annotations.SerializedName

class GetPPMGasHistoryRequestModel(
    @SerializedName("category")
    val category: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("limit")
    val limit: Long,
)
