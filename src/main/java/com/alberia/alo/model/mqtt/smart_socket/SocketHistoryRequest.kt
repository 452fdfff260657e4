/*
 * Asks for a socket's usage history between a start time and an end time, both given as strings.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

class SocketHistoryRequest (
    @SerializedName("topic")
    val topic: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String
)
