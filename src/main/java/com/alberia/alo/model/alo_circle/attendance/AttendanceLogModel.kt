/*
 * Gson-mapped attendance record for one date, holding check-in and check-out times, a late flag
 * for each, and the working hours as a string.
 */
package com.alberia.alo.model.alo_circle.attendance

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a missing late flag stays null rather than false, and callers must
 * decide how to treat it.
 */
data class AttendanceLogModel(
    @SerializedName("date") val date: String?,
    @SerializedName("checkInTime") val checkInTime: String?,
    @SerializedName("checkInTimeLate") val checkInTimeLate: Boolean?,
    @SerializedName("checkOutTime") val checkOutTime: String?,
    @SerializedName("checkOutTimeLate") val checkOutTimeLate: Boolean?,
    @SerializedName("workingHr") val workingHr: String?
)
