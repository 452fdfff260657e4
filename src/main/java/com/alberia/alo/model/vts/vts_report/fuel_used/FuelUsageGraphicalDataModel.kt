/*
 * One fuel-use chart point read by Gson: a date string with distance and fuel consumed, each
 * nullable.
 */
package com.alberia.alo.model.vts.vts_report.fuel_used

import com.google.gson.annotations.SerializedName

data class FuelUsageGraphicalDataModel(
    @field:SerializedName("date") val date: String?,
    @field:SerializedName("distance") val distance: Double?,
    @field:SerializedName("fuelConsumed") val fuelConsumed: Double?,
)
