/*
 * Socket row with upper-case keys, and all four fields are vars that can be reassigned after
 * parsing.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

class SocketDaoModel(
    @SerializedName("TOPIC")
    var TOPIC: String,
    @SerializedName("DEVICE_NAME")
    var DEVICE_NAME: String,
    @SerializedName("STATUS")
    var STATUS: Int,
    @SerializedName("STATE")
    var STATE: Int
)
