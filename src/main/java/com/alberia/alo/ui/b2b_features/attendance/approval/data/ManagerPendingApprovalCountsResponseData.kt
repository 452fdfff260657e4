package com.alberia.alo.ui.b2b_features.attendance.approval.data

import com.google.gson.annotations.SerializedName

data class ManagerPendingApprovalCountsResponseData(
    @SerializedName("pendingLeave")
    val pendingLeave: Long?,
    @SerializedName("pendingOutOfOffice")
    val pendingOutOfOffice: Long?
)
