/*
 * Gson maps a per-device report row keyed by imei, with distance and fuelConsumed as nullable
 * Doubles.
 */
package com.alberia.alo.model.vts.vts_report.harsh_break

import com.google.gson.annotations.SerializedName

data class HarshBreakTabularReportDataModel(
    @SerializedName("imei")
    val imei: String?,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("fuelConsumed")
    val fuelConsumed: Double?


)
