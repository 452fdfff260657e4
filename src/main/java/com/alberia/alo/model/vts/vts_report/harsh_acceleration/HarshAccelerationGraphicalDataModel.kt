package com.alberia.alo.model.vts.vts_report.harsh_acceleration

import com.google.gson.annotations.SerializedName

data class HarshAccelerationGraphicalDataModel(
        @SerializedName("date")
        val date: String?,
        @SerializedName("value")
        val value: Double?
)
