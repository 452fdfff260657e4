/*
 * Describes one device row of the tabular idle-time report: device, vehicle, customer and driver
 * details. The nested reportData entry holds the idle period itself.
 */
package com.alberia.alo.model.vts.vts_report.idle_time

import com.google.gson.annotations.SerializedName

/**
 * Only id is typed non-null. Every other field, reportData included, is nullable and must be
 * null-checked before use.
 */
data class IdleTimeTabularDataModel (
    @SerializedName("id"                ) val id               : Long,
    @SerializedName("userId"            ) val userId           : Long?,
    @SerializedName("imei"              ) val imei             : String?,
    @SerializedName("deviceName"        ) val deviceName       : String?,
    @SerializedName("vehicleNo"         ) val vehicleNo        : String?,
    @SerializedName("customerName"      ) val customerName     : String?,
    @SerializedName("driverName"        ) val driverName       : String?,
    @SerializedName("vtsSim"            ) val vtsSim           : String?,
    @SerializedName("deviceCategory"    ) val deviceCategory   : String?,
    @SerializedName("deviceSubCategory" ) val deviceSubCategory: String?,
    @SerializedName("vehicleType"       ) val vehicleType      : String?,
    @SerializedName("reportData"        ) val reportData       : IdleTimeTabularReportDataModel?
)
