package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName

data class UnreadCountRequestModel(
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String
)
