/*
 * Reply to a hotspot ssid and password update, with the same shape as the state-change reply: a
 * header plus a message.
 */
package com.alberia.alo.model.tracker.obd_hotspot

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class UpdateObdHotspotResponseModel(
    @SerializedName("responseHeader")
    val responseHeader:ResponseHeader,
    @SerializedName("message")
    val message:String
)
