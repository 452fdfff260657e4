package com.alberia.alo.ui.b2b_features.attendance.approval.data

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class ManagerPendingApprovalCountsResponse(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: ManagerPendingApprovalCountsResponseData?
)
