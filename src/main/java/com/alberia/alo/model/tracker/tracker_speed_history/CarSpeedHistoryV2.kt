/*
 * Gson model for one hour's speed figures; unlike CarSpeedHistory, it carries the minimum speed
 * instead of the average.
 */
package com.alberia.alo.model.tracker.tracker_speed_history

import com.google.gson.annotations.SerializedName

data class CarSpeedHistoryV2(
    @SerializedName("max_speed") val max_speed: Float,
    @SerializedName("min_speed") val min_speed: Float,
    @SerializedName("hour") val hour: String
)
