package com.alberia.alo.model.vts.vts_report.harsh_acceleration

import com.google.gson.annotations.SerializedName

data class HarshAccelerationTabularDataModel(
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
