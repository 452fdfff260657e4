package com.alberia.alo.model.google_map_api.direction_api

import com.google.gson.annotations.SerializedName

data class Distance(
    @SerializedName("text")
    val text: String? = null
)
