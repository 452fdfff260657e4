package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import com.google.gson.annotations.SerializedName

/**
 * Data model for "Out of Office Management" - single item of the Out of Office History list
 */
data class OutOfOfficeHistoryDataItemModel(
    @SerializedName("id") val id: String?,
    @SerializedName("leaveType") val leaveType: String?,
    @SerializedName("leaveDayType") val leaveDayType: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("applyReason") val applyReason: String?,
    @SerializedName("approvalStatus") val approvalStatus: String?,
    @SerializedName("approvalComments") val approvalComments: String?,
    @SerializedName("totalLeave") val totalLeave: Float?,
    @SerializedName("appliedAt") val appliedAt: String?

)
