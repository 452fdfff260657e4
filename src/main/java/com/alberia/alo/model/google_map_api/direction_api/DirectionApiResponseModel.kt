package com.alberia.alo.model.google_map_api.direction_api

import com.google.gson.annotations.SerializedName

data class DirectionApiResponseModel(
    @SerializedName("routes")
    val routes: List<RoutesItem>? = null,
    @SerializedName("status")
    val status: String? = null
)
