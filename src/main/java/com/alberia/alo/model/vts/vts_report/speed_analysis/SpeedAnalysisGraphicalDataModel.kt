/*
 * One date's distance and average speed, read by Gson from the annotated JSON keys; any field may
 * be null.
 */
package com.alberia.alo.model.vts.vts_report.speed_analysis

import com.google.gson.annotations.SerializedName

data class SpeedAnalysisGraphicalDataModel(
    @SerializedName("date"    ) val date     : String?,
    @SerializedName("distance") val distance : Double?,
    @SerializedName("avgSpeed") val avgSpeed : Double?,
)
