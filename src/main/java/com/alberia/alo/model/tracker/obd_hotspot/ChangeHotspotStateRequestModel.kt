/*
 * Gson request body that names one device by id and carries the hotspot on/off state to set.
 */
package com.alberia.alo.model.tracker.obd_hotspot

import com.google.gson.annotations.SerializedName

data class ChangeHotspotStateRequestModel(
    @SerializedName("deviceId")
    val deviceId:Long,
    @SerializedName("newState")
    val newState:Boolean
)
