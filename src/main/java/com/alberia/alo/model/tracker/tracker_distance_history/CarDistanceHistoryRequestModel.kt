/*
 * Request body that selects distance history by imei, month and year, each sent as a string.
 */
package com.alberia.alo.model.tracker.tracker_distance_history

import com.google.gson.annotations.SerializedName

data class CarDistanceHistoryRequestModel(
    @SerializedName("imei") val imei: String,
    @SerializedName("month") val month: String,
    @SerializedName("year") val year: String
)
