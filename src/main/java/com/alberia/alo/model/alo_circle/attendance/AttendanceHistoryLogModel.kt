/*
 * Gson-mapped entry of an attendance history list, giving one user's check-in and check-out times
 * for a date.
 */
package com.alberia.alo.model.alo_circle.attendance

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an entry with no check-out time or no employee name still maps, and
 * callers must handle the nulls.
 */
data class AttendanceHistoryLogModel(
    @SerializedName("date") val date: String?,
    @SerializedName("checkInTime") val checkInTime: String?,
    @SerializedName("userId") val userId: Long?,
    @SerializedName("checkOutTime") val checkOutTime: String?,
    @SerializedName("employeeName") val employeeName: String?
)
