/*
 * Over speeding table row: vehicle, vehicle type, driver, date and value, each null when its JSON
 * key is missing.
 */
package com.alberia.alo.model.vts.vts_report.over_speeding

import com.google.gson.annotations.SerializedName

data class OverSpeedingTabularDataModel(
    @SerializedName("vehicleName")
    val vehicleName: String?,

    @SerializedName("vehicleType")
    val vehicleType: String?,

    @SerializedName("driverName")
    val driverName: String?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("value")
    val value: Double?
)
