package com.alberia.alo.model.google_map_api.direction_api

import com.google.gson.annotations.SerializedName

data class OverviewPolyline(
    @SerializedName("points")
    val points: String? = null
)
