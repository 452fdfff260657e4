/*
 * Gson maps the JSON keys total, online, offline, safe and unsafe onto nullable Long counts; a
 * missing key leaves null.
 */
package com.alberia.alo.model.mqtt_device_common

import com.google.gson.annotations.SerializedName

data class MQTTDeviceStatusModel(
    @SerializedName("total") val total: Long?,
    @SerializedName("online") val online: Long?,
    @SerializedName("offline") val offline: Long?,
    @SerializedName("safe") val safe: Long?,
    @SerializedName("unsafe") val unsafe: Long?
)
