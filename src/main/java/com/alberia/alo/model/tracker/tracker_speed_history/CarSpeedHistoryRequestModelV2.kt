/*
 * Request body that selects speed history for an imei over a range from startTime to endTime, both
 * sent as strings.
 */
package com.alberia.alo.model.tracker.tracker_speed_history

import com.google.gson.annotations.SerializedName

data class CarSpeedHistoryRequestModelV2(
    @SerializedName("imei") val imei: String,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") val endTime: String
)
