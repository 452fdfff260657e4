package com.alberia.alo.model.google_map_api.direction_api

import com.google.gson.annotations.SerializedName

data class RoutesItem(
    @SerializedName("legs")
    val legs: List<LegsItem>? = null,
    @SerializedName("overview_polyline")
    val overviewPolyline: OverviewPolyline? = null
)
