/*
 * Reply to adding a socket, holding a numeric code and a device ID string.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

class AddSocketResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("deviceID")
    val deviceID: String
)
