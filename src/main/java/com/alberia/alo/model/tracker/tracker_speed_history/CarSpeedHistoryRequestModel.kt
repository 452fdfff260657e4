/*
 * Request body that selects speed history for an imei on one date and hour, all sent as strings.
 */
package com.alberia.alo.model.tracker.tracker_speed_history

import com.google.gson.annotations.SerializedName

data class CarSpeedHistoryRequestModel(
    @SerializedName("imei") val imei: String,
    @SerializedName("date") val date: String,
    @SerializedName("hour") val hour: String
)
