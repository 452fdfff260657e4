/*
 * Pairs a socket topic with a device name for a rename request.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

class SocketNameChangeRequest (
        @SerializedName("topic")
        val topic: String,
        @SerializedName("deviceName")
        val deviceName: String
)
