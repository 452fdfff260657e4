package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import com.google.gson.annotations.SerializedName

data class LeaveDetailsRequestModel(
    @SerializedName("id")
    val id: String,
)
