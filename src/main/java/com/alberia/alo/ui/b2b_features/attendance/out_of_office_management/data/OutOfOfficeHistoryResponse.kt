package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

/**
 * Response model for "Out of Office Management" - List of Out of Office History
 */
data class OutOfOfficeHistoryResponse(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data") val data: OutOfOfficeHistoryDataModel?,
)
