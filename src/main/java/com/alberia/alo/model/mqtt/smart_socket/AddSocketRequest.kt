/*
 * Request body for adding a smart socket, giving its topic, name, category and type, all as
 * strings.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

class AddSocketRequest(
    @SerializedName("topic")
    val topic: String,
    @SerializedName("deviceName")
    val deviceName: String,
    @SerializedName("deviceCategory")
    val deviceCategory: String,
    @SerializedName("deviceType")
    val deviceType: String
)
