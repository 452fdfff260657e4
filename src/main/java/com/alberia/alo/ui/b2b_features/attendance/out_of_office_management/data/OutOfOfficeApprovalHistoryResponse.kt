/*
 * Top-level approval history reply: a header, an optional page of entries and an optional message.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

/**
 * Since data is nullable, callers must handle a reply with only a header and message.
 */
data class OutOfOfficeApprovalHistoryResponse(
    @SerializedName("responseHeader")
    var responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: OutOfOfficeApprovalHistoryDataModel?,
    @SerializedName("message")
    var message: String?
)
