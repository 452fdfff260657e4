/*
 * Carries a socket's topic with its live and status flags as Ints, which Gson reads from lowercase
 * keys.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

class SocketStatus(
    @SerializedName("topic")
    val topic: String,
    @SerializedName("live")
    val live: Int,
    @SerializedName("status")
    val status: Int,
)
