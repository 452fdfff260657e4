package com.alberia.alo.model.vts.vts_dashboard

import com.google.gson.annotations.SerializedName

/**
 * Alert trend request model
 */
data class AlertTrendRequestModel(
    @SerializedName("deviceId")
    val deviceId: ArrayList<Long>,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("category")
    val category: String
)
