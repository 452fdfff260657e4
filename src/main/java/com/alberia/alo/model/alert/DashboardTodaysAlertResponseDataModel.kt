package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName

data class DashboardTodaysAlertResponseDataModel(
    @SerializedName("alertSeverity")
    val alertSeverity: String?,
    @SerializedName("alertCount")
    val alertCount: Long?
)
