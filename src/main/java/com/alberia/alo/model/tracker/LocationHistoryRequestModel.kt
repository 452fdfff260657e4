/*
 * Request body for one device's location history between a start time and an end time, both sent
 * as strings.
 */
package com.alberia.alo.model.tracker

import com.google.gson.annotations.SerializedName

data class LocationHistoryRequestModel(
    @SerializedName("imei") val imei:String,
    @SerializedName("startTime") val startTime:String,
    @SerializedName("endTime") val endTime:String
)
