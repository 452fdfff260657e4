package com.alberia.alo.model.vts.vts_dashboard

import com.google.gson.annotations.SerializedName

/**
 * Distance history data model
 */
data class DistanceHistoryModel(
    @SerializedName("date")
    val date: String,
    @SerializedName("value")
    val value: Double?
)
