/*
 * Wraps a status object and a device list, and the list is null, not empty, when its key is
 * absent.
 */
package com.alberia.alo.model.mqtt_device_common

import com.google.gson.annotations.SerializedName

data class MQTTCommonDeviceResponseDataModel(
    @SerializedName("status") val status: MQTTDeviceStatusModel,
    @SerializedName("devices") val devices: List<MQTTCommonDeviceModel>?
)
