/*
 * Fields map to the annotated JSON keys through Gson; switchType and switchDetails are var, so
 * they can be set after the object is built.
 */
package com.alberia.alo.model.mqtt_device_common

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.mqtt.smart_switch.SwitchGangModel

data class MQTTDeviceUpdateRequestModel(
    @SerializedName("deviceId") val deviceId: Long?,
    @SerializedName("deviceName") val deviceName: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("switchType") var switchType: Int?,
    @SerializedName("switchDetails") var switchDetails: ArrayList<SwitchGangModel>?
)
