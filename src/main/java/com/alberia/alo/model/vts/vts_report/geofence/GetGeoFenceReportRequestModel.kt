package com.alberia.alo.model.vts.vts_report.geofence

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class GetGeoFenceReportRequestModel(
    @SerializedName("deviceId")
    val deviceIDs: ArrayList<Long>,
    @SerializedName("startTime")
    val eventStartTime: String,
    @SerializedName("endTime")
    val eventEndTime: String,
    @SerializedName("category")
    val deviceCategory: String
)
