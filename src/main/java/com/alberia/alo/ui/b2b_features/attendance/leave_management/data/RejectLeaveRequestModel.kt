/*
 * Request body that rejects one or more leave entries by id, with one shared comment.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import com.google.gson.annotations.SerializedName

data class RejectLeaveRequestModel(
    @SerializedName("idList")
    private val idList: List<String>,
    @SerializedName("comment")
    private val comment: String
)
