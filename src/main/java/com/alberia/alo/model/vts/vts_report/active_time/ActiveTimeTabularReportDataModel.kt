/*
 * Gson-mapped figures nested in one tabular row: active time, alert count, trip count and trip
 * duration, each a nullable Double beside the device's imei.
 */
package com.alberia.alo.model.vts.vts_report.active_time

import com.google.gson.annotations.SerializedName

data class ActiveTimeTabularReportDataModel (
    @SerializedName("imei")
    val imei: String?,
    @SerializedName("activeTime")
    val activeTime: Double?,
    @SerializedName("alertCount")
    val alertCount: Double?,
    @SerializedName("tripCount")
    val tripCount: Double?,
    @SerializedName("tripDuration")
    val tripDuration: Double?
)
