/*
 * Attendance counts from the working summary; each is a nullable Long, so a missing JSON key stays
 * null rather than zero.
 */
package com.alberia.alo.model.device_attendance.home

import com.google.gson.annotations.SerializedName

data class WorkingSummaryResponseDataModel(
    @SerializedName("totalWorkingDays")
    val totalWorkingDays: Long?,
    @SerializedName("onTime")
    val onTime: Long?,
    @SerializedName("onLate")
    val onLate: Long?,
)
