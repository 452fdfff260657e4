package com.alberia.alo.model.vts.vts_dashboard

import com.google.gson.annotations.SerializedName

/**
 * Fuel mileage data model
 */
data class FuelMilageModel(
    @SerializedName("date")
    val date: String,
    @SerializedName("value")
    val value: Double?
)
