/*
 * The figures for one tabular row: distance, average speed and date, with the device's imei. Each
 * may be null.
 */
package com.alberia.alo.model.vts.vts_report.speed_analysis

import com.google.gson.annotations.SerializedName

data class SpeedAnalysisTabularReportDataModel(
    @SerializedName("imei") val imei : String?,
    @SerializedName("distance") val distance : Double?,
    @SerializedName("avgSpeed") val avgSpeed : Double?,
    @SerializedName("date") val date : String?,
)
