/*
 * Holds one approval history entry as Gson parses it from JSON, binding each property to the key
 * in its SerializedName annotation, so renaming a property leaves the wire format unchanged.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key stays null; dates stay raw strings, and leaveDays is a
 * Float so values like 0.5 survive.
 */
data class OutOfOfficeApprovalHistoryDataItemModel(
    @SerializedName("id")
    var id: String?,
    @SerializedName("empCode")
    var empCode: String?,
    @SerializedName("fullName")
    var fullName: String?,
    @SerializedName("deptName")
    var deptName: String?,
    @SerializedName("startDate")
    var startDate: String?,
    @SerializedName("endDate")
    var endDate: String?,
    @SerializedName("leaveDays")
    var leaveDays: Float?,
    @SerializedName("leaveType")
    var leaveType: String?,
    @SerializedName("leaveName")
    var leaveName: String?,
    @SerializedName("approvalStatus")
    var approvalStatus: String?,
    @SerializedName("appliedAt")
    var appliedAt: String?,
    @SerializedName("updatedAt")
    var updatedAt: String?,
    @SerializedName("applyReason")
    var applyReason: String?,
    @SerializedName("approvalComments")
    var approvalComments: String?,
    @SerializedName("updatedBy")
    var updatedBy: String?
)
