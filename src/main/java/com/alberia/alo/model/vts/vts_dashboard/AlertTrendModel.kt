package com.alberia.alo.model.vts.vts_dashboard

import com.google.gson.annotations.SerializedName

/**
 * Alert trend data model
 */
data class AlertTrendModel(
    @SerializedName("date")
    val date: String,
    @SerializedName("value")
    val value: Long?
)
