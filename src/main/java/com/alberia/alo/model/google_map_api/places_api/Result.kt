package com.alberia.alo.model.google_map_api.places_api

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("geometry")
    val geometry: Geometry? = null
)
