/*
 * Gson-mapped coordinate pair; either value stays null when missing from the JSON.
 */
package com.alberia.alo.model.google_map_api.roads_api

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null
)
