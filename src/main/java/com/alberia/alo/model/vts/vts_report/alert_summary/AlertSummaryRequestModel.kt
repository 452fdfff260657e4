package com.alberia.alo.model.vts.vts_report.alert_summary

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class AlertSummaryRequestModel(
    @SerializedName("deviceId")
    val deviceId: ArrayList<Long>,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("category")
    val category: String
)
