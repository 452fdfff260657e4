/*
 * One row of the fuel-use table read by Gson, holding a device's identifying and descriptive
 * fields plus its nested report data.
 */
package com.alberia.alo.model.vts.vts_report.fuel_used

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-nullable; every other field, including the nested reportData, is
 * nullable, so callers must handle null for each one.
 */
data class FuelUsageTabularDataModel(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("userId") val userId: Long?,
    @field:SerializedName("imei") val imei: String?,
    @field:SerializedName("deviceName") val deviceName: String?,
    @field:SerializedName("vehicleNo") val vehicleNo: String?,
    @field:SerializedName("customerName") val customerName: String?,
    @field:SerializedName("driverName") val driverName: String?,
    @field:SerializedName("vtsSim") val vtsSim: String?,
    @field:SerializedName("deviceCategory") val deviceCategory: String?,
    @field:SerializedName("deviceSubCategory") val deviceSubCategory: String?,
    @field:SerializedName("vehicleType") val vehicleType: String?,
    @field:SerializedName("reportData") val reportData: FuelUsageTabularReportDataModel?,
)
