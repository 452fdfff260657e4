/*
 * Maps one JSON history reading; date and value stay raw strings, so callers must parse them.
 */
package com.alberia.alo.model.mqtt.gas_sniffer

import com.google.gson.annotations.SerializedName

data class GasHistoryDataModel(

    @SerializedName("deviceName") val deviceName: String?,
    @SerializedName("mac") val mac: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("value") val value: String?
)
