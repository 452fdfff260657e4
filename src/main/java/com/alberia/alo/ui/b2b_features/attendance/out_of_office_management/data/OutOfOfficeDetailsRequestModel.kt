package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import com.google.gson.annotations.SerializedName

data class OutOfOfficeDetailsRequestModel(
    @SerializedName("id")
    val id: String,
)
