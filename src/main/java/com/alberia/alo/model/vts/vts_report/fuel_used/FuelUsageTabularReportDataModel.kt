/*
 * One fuel usage report row that Gson reads; all three fields are nullable and stay null when
 * their JSON keys are absent.
 */
package com.alberia.alo.model.vts.vts_report.fuel_used

import com.google.gson.annotations.SerializedName

data class FuelUsageTabularReportDataModel(
    @field:SerializedName("imei")
    val imei: String?,

    @field:SerializedName("distance")
    val distance: Double?,

    @field:SerializedName("fuelConsumed")
    val fuelConsumed: Double?
)
