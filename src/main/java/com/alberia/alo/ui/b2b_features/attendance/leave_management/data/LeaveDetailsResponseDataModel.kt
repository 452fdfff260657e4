/*
 * Describes one leave request as Gson parses it: its type, day type, time span, reason, approval
 * state, comments, total, and who last updated it.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null. totalLeave is a Float, so fractional totals fit. approvalComments and
 * approverComments come from separate JSON keys, and each is mapped on its own.
 */
data class LeaveDetailsResponseDataModel(
    @SerializedName("id") val id: String,
    @SerializedName("leaveType") val leaveType: String?,
    @SerializedName("leaveDayType") val leaveDayType: String?,
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("applyReason") val applyReason: String?,
    @SerializedName("approvalStatus") val approvalStatus: String?,
    @SerializedName("approvalComments") val approvalComments: String?,
    @SerializedName("totalLeave") val totalLeave: Float?,
    @SerializedName("updatedBy") val updatedBy: String?,
    @SerializedName("appliedAt") val appliedAt: String?,
    @SerializedName("approverComments") val approverComments: String?

)
