package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import com.google.gson.annotations.SerializedName

/**
 * Request model for "Out of Office Management" - List of Out of Office History
 */
data class OutOfOfficeHistoryRequestModel(
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
)
