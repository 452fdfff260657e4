/*
 * Reply holding a numeric code and the activity log as a list of SocketActivity rows.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

class SocketActivityResponse (
    @SerializedName("code")
    val code: Int,
    @SerializedName("activityLog")
    val activityLog: ArrayList<SocketActivity>
)
