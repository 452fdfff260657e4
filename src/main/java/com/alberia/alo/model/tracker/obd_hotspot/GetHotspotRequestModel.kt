/*
 * Request body whose deviceId JSON key holds a list of device ids, not a single id.
 */
package com.alberia.alo.model.tracker.obd_hotspot

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetHotspotRequestModel(
    @SerializedName("deviceId")
    val deviceId:ArrayList<Long>
)
