/*
 * Gson model for one hour's speed figures, with maximum and average speed as Floats and the hour
 * as a string.
 */
package com.alberia.alo.model.tracker.tracker_speed_history

import com.google.gson.annotations.SerializedName

data class CarSpeedHistory(
    @SerializedName("max_speed") val max_speed: Float,
    @SerializedName("avg_speed") val avg_speed: Float,
    @SerializedName("hour") val hour: String
)
