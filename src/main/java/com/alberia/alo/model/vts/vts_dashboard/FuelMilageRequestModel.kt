package com.alberia.alo.model.vts.vts_dashboard

import com.google.gson.annotations.SerializedName

/**
 * Fuel mileage request model
 */
data class FuelMilageRequestModel(
    @SerializedName("deviceId")
    val deviceId: ArrayList<Long>,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String
)
