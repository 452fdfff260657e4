/*
 * Holds one leave entry as Gson parses it, each property bound to the JSON key in its
 * @SerializedName. Every property is nullable, so an absent key leaves null; the private ones are
 * filled by Gson but exposed only through equals, hashCode and toString.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import com.google.gson.annotations.SerializedName

data class LeaveHistoryDataItemModel(
    @SerializedName("id")
    var id: String?,
    @SerializedName("leaveType")
    var leaveType: String?,
    @SerializedName("leaveDayType")
    private var leaveDayType: String?,
    @SerializedName("startTime")
    var startTime: String?,
    @SerializedName("endTime")
    var endTime: String?,
    @SerializedName("applyReason")
    private var applyReason: String?,
    @SerializedName("approvalStatus")
    var approvalStatus: String?,
    @SerializedName("approvalComments")
    private var approvalComments: String?,
    @SerializedName("totalLeave")
    var totalLeave: Float?,
    @SerializedName("appliedAt")
    var appliedAt: String?
)
