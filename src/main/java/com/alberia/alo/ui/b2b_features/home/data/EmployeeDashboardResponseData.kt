/*
 * Groups the dashboard sections that Gson reads from one JSON object: the monthly summary,
 * check-in and check-out times, leave counts by status and per-type leave balances.
 */
package com.alberia.alo.ui.b2b_features.home.data

import com.google.gson.annotations.SerializedName

/**
 * leaveBalanceList is private, so Gson still fills it through reflection but code outside this
 * class cannot read it.
 */
data class EmployeeDashboardResponseData(
    @SerializedName("employeeMonthSummary") val employeeMonthSummary: EmployeeMonthlySummaryData?,
    @SerializedName("checkInCheckOutData") val checkInCheckOutData: EmployeeCheckInOutData?,
    @SerializedName("leaveStatusDTO") val leaveStatusDTO: EmployeeLeaveStatusData?,
    @SerializedName("leaveBalanceList") private val leaveBalanceList: List<EmployeeLeaveBalanceData>?
)
