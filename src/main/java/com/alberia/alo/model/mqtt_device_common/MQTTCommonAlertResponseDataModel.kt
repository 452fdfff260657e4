/*
 * One alert summary entry pairing a string key with a Long value.
 */
package com.alberia.alo.model.mqtt_device_common

import com.google.gson.annotations.SerializedName

data class MQTTCommonAlertResponseDataModel (

    @SerializedName("key")
    val key: String?,

    @SerializedName("value")
    val value: Long?
)
