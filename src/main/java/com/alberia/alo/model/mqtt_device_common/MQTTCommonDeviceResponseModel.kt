/*
 * Top level of the device response: a ResponseHeader plus nullable data, which in turn holds the
 * status and the device list.
 */
package com.alberia.alo.model.mqtt_device_common

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class MQTTCommonDeviceResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data") val data: MQTTCommonDeviceResponseDataModel?
)
