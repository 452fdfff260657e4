/*
 * Carries the start and end dates that bound an approval history query, sent as plain strings.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import com.google.gson.annotations.SerializedName

data class OutOfOfficeApprovalHistoryRequestModel(
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
)
