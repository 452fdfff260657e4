package com.alberia.alo.model.tracker.tracker_speed_history

import com.google.gson.annotations.SerializedName

/** The first speed history API's answer: hourly speeds (CarSpeedHistory), as CarSpeedHistoryResponseModelV2 holds the second's. */
data class CarSpeedHistoryResponseModel(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: List<CarSpeedHistory>
)
