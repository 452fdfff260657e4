/*
 * Reply holding a numeric code and a list of SocketStatus entries.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

class CheckSocketStatusResponse (
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: ArrayList<SocketStatus>
)
