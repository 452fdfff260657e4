/*
 * Asks for the status of many sockets at once, listed by topic.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

class CheckSocketStatusRequest (
    @SerializedName("topic")
    val topic: ArrayList<String>
)
