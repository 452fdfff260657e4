/*
 * Gson writes this request as JSON with device ids, start and end times as strings, and a
 * category.
 */
package com.alberia.alo.model.vts.vts_report

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other request classes here, deviceId is a read-only List and the class has data-class
 * equality.
 */
data class VehicleHighlightsRequestModel(
    @SerializedName("deviceId")
    val deviceId: List<Long>,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("category")
    val category: String,
)
