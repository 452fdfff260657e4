/*
 * Approval request body: ids of the entries to approve and a single comment.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import com.google.gson.annotations.SerializedName

data class ApproveOutOfficeRequestModel (
    @SerializedName("idList")
    val idList: List<String>,

    @SerializedName("comment")
    val comment: String,
)
