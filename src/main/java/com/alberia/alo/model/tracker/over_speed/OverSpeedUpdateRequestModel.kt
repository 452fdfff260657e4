/*
 * Carries a Long device id and a Double speed limit, which Gson serializes under "deviceId" and
 * "speedLimit".
 */
package com.alberia.alo.model.tracker.over_speed

import com.google.gson.annotations.SerializedName

data class OverSpeedUpdateRequestModel(
    @SerializedName("deviceId")
    val deviceId: Long,
    @SerializedName("speedLimit")
    val speedLimit: Double,
)
