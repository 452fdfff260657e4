/*
 * Gson response wrapper that pairs a code string with the list of distance entries under the
 * message key.
 */
package com.alberia.alo.model.tracker.tracker_distance_history

import com.google.gson.annotations.SerializedName

data class CarDistanceHistoryResponseModel(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: List<CarDistanceHistory>
)
