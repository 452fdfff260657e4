/*
 * Request body giving the start and end dates, as strings, of a leave-history query.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import com.google.gson.annotations.SerializedName

data class LeaveHistoryRequestModel(
    @SerializedName("startDate")
    private val startDate: String,
    @SerializedName("endDate")
    private val endDate: String
)
