/*
 * Wraps a list of employee leave balance entries under the shared ResponseHeader, reusing the home
 * feature's data type.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader
import com.alberia.alo.ui.b2b_features.home.data.EmployeeLeaveBalanceData

/**
 * data is nullable, so callers must tell a null list apart from an empty one.
 */
data class LeaveBalanceResponse (
    @SerializedName("responseHeader") val responseHeader : ResponseHeader,
    @SerializedName("data") val data : List<EmployeeLeaveBalanceData>?
)
