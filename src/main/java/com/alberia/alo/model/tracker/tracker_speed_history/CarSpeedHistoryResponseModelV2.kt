/*
 * Gson response wrapper that pairs a code string with the CarSpeedHistoryV2 entries under the
 * message key.
 */
package com.alberia.alo.model.tracker.tracker_speed_history

import com.google.gson.annotations.SerializedName

data class CarSpeedHistoryResponseModelV2(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: List<CarSpeedHistoryV2>
)
