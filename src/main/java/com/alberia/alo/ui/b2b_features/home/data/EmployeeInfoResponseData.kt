/*
 * Holds the employee's name, code, designation and feature flags as read by Gson; every field is
 * nullable, so a missing key gives null.
 */
package com.alberia.alo.ui.b2b_features.home.data

import com.google.gson.annotations.SerializedName

/**
 * employeeName and hasWFM are private: Gson sets them, but callers outside the class cannot read
 * them.
 */
data class EmployeeInfoResponseData(
    @SerializedName("employeeName")
    private val employeeName: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("designation")
    val designation: String?,
    @SerializedName("hasAttendance")
    val hasAttendance: Boolean?,
    @SerializedName("hasWFM")
    private val hasWFM: Boolean?
)
