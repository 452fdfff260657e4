/*
 * Gson-filled holder for an employee's check-in time, check-out time and time spent, kept as raw
 * nullable strings.
 */
package com.alberia.alo.ui.b2b_features.home.data

import com.google.gson.annotations.SerializedName

data class EmployeeCheckInOutData(
    @SerializedName("checkIn")
    val checkIn: String?,
    @SerializedName("checkOut")
    val checkOut: String?,
    @SerializedName("timeSpent")
    val timeSpent: String?
)
