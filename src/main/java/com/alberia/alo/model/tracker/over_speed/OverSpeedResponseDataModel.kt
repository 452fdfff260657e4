/*
 * Holds the speed limit that Gson reads from the JSON "speedLimit" key, left null when that key is
 * absent.
 */
package com.alberia.alo.model.tracker.over_speed

import com.google.gson.annotations.SerializedName

data class OverSpeedResponseDataModel(
    @SerializedName("speedLimit")
    val speedLimit: Double?
)
