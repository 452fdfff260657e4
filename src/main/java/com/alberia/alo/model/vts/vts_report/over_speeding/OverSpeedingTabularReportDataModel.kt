/*
 * Per-device figures keyed by imei: distance and fuel consumed, each null if the JSON omits it.
 */
package com.alberia.alo.model.vts.vts_report.over_speeding

import com.google.gson.annotations.SerializedName

data class OverSpeedingTabularReportDataModel(
    @SerializedName("imei")
    val imei: String?,

    @SerializedName("distance")
    val distance: Double?,

    @SerializedName("fuelConsumed")
    val fuelConsumed: Double?
)
