package com.alberia.alo.model.vts.vts_report.collision

import com.google.gson.annotations.SerializedName

data class CollisionGraphicalDataModel(
        @SerializedName("date")
        val date: String,
        @SerializedName("value")
        val value: Double?
)
