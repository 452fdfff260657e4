/*
 * Gson-mapped request body that sends the start and end dates of an attendance history query as
 * strings.
 */
package com.alberia.alo.model.alo_circle.attendance

import com.google.gson.annotations.SerializedName

data class AttendanceHistoryRequestModel(
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String
)
