package com.alberia.alo.model.vts.vts_report.collision

import com.google.gson.annotations.SerializedName

data class CollisionTabularDataModel(
    @SerializedName("vehicleName")
    val vehicleName: String?,
    @SerializedName("vehicleType")
    val vehicleType: String?,
    @SerializedName("driverName")
    val driverName: String?,
    @SerializedName("date")
    val date: String,
    @SerializedName("value")
    val value: Double?
)
