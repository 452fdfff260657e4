/*
 * Describes one leave type's balance, as one element of the dashboard's leave balance list.
 */
package com.alberia.alo.ui.b2b_features.home.data

import com.google.gson.annotations.SerializedName

/**
 * leaveBalance is a Float while totalLeave and leaveUsed are Longs, so a fractional balance such
 * as 2.5 arrives intact; the private fields are set by Gson but hidden from callers.
 */
data class EmployeeLeaveBalanceData(
    @SerializedName("leaveBalance") val leaveBalance: Float?,
    @SerializedName("totalLeave") private val totalLeave: Long?,
    @SerializedName("leaveUsed") private val leaveUsed: Long?,
    @SerializedName("leaveTypeId") val leaveTypeId: Long?,
    @SerializedName("leaveType") val leaveType: String?,
    @SerializedName("year") private val year: String?
)
