/*
 * One row of leave approval history as parsed by Gson: the applicant's code, name and department,
 * the leave's dates, length, type, name and status, when it was applied and updated, and the
 * applicant's reason and approver's comments.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing JSON key leaves that field null; leaveDays is a
 * Float and can hold part days such as 0.5, while fullName and leaveStatus are val and cannot be
 * reassigned.
 */
data class LeaveApprovalHistoryDataItemModel(

    @SerializedName("id") var id: String? = null,
    @SerializedName("empCode") var empCode: String? = null,
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("deptName") var deptName: String? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null,
    @SerializedName("leaveDays") var leaveDays: Float? = null,
    @SerializedName("leaveType") var leaveType: String? = null,
    @SerializedName("leaveName") var leaveName: String? = null,
    @SerializedName("leaveStatus") val leaveStatus: String? = null,
    @SerializedName("appliedAt") var appliedAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("applyReason") var applyReason: String? = null,
    @SerializedName("approverComments") var approverComments: String? = null

)
