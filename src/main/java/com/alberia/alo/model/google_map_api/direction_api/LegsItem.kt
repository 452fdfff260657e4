package com.alberia.alo.model.google_map_api.direction_api

import com.google.gson.annotations.SerializedName

data class LegsItem(
    @SerializedName("start_location")
    val startLocation: Location? = null,
    @SerializedName("end_location")
    val endLocation: Location? = null,
    @SerializedName("end_address")
    val endAddress: String? = null,
    @SerializedName("duration")
    val duration: Duration? = null,
    @SerializedName("distance")
    val distance: Distance? = null
)
