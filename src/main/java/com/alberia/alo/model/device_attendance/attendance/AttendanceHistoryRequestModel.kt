/*
 * Gson serializes this as the start and end dates of an attendance history request.
 */
package com.alberia.alo.model.device_attendance.attendance

import com.google.gson.annotations.SerializedName

data class AttendanceHistoryRequestModel(
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String
)
