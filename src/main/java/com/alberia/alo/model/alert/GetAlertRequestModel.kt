package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName

data class GetAlertRequestModel(
    @SerializedName("severity")
    val severity: List<String>,
    @SerializedName("deviceType")
    val deviceType: List<String>,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String
)
