/*
 * Gson approval body: the ids of the leave entries to approve and one comment.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import com.google.gson.annotations.SerializedName

data class ApproveLeaveRequestModel(
    @SerializedName("idList")
    val idList: List<String>,
    @SerializedName("comment")
    val comment: String,
)
