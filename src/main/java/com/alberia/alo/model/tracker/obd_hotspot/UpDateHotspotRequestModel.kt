/*
 * Request body that sets a device's hotspot ssid and password; none of its three fields is
 * nullable.
 */
package com.alberia.alo.model.tracker.obd_hotspot

import com.google.gson.annotations.SerializedName

data class UpDateHotspotRequestModel (
    @SerializedName("deviceId")
    val deviceId:Long,
    @SerializedName("ssid")
    val ssid:String,
    @SerializedName("password")
    val password:String

)
