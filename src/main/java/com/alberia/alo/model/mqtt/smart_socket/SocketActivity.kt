/*
 * One activity log row for a socket, read from JSON with upper-case keys that the property names
 * match exactly.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

/**
 * TIME_STAMP is kept as a raw string, and no date parsing happens here.
 */
class SocketActivity(
        @SerializedName("ID")
        val ID: Int,
        @SerializedName("DEVICE_TOPIC")
        val DEVICE_TOPIC: String,
        @SerializedName("MESSAGE")
        val MESSAGE: String,
        @SerializedName("SOURCE")
        val SOURCE: String,
        @SerializedName("USER_ID")
        val USER_ID: Int,
        @SerializedName("TIME_STAMP")
        val TIME_STAMP: String
)
