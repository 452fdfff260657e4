/*
 * Pairs a socket topic with a message string for a power change request.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

class SocketPowerChangeRequest (
    @SerializedName("topic")
    val topic: String,
    @SerializedName("message")
    val message: String
)
