/*
 * Same shape as the gas sniffer update response: a ResponseHeader plus a message, mapped by Gson.
 */
package com.alberia.alo.model.mqtt_device_common

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class UpdateMqttDeviceResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("message") val message: String
)
