package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import com.google.gson.annotations.SerializedName

/**
 * Data model for "Out of Office Management" - single Details of Out of Office History
 */
data class OutOfOfficeDetailsResponseDataModel(
    @SerializedName("id") val id: String?,
    @SerializedName("empCode") val empCode: String?,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("deptName") val deptName: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("totalLeave") val totalLeave: Float?,
    @SerializedName("leaveType") val leaveType: String?,
    @SerializedName("leaveName") val leaveName: String?,
    @SerializedName("approvalStatus") val approvalStatus: String?,
    @SerializedName("appliedAt") val appliedAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("applyReason") val applyReason: String?,
    @SerializedName("approvalComments") val approvalComments: String?,
    @SerializedName("updatedBy") val updatedBy: String?,
)
