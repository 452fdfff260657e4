/*
 * One Gson-parsed snapped point: place id, originalIndex and a Location, each null when absent.
 */
package com.alberia.alo.model.google_map_api.roads_api

import com.google.gson.annotations.SerializedName

data class SnappedPointsItem(
    @SerializedName("placeId")
    val placeId: String? = null,
    @SerializedName("originalIndex")
    val originalIndex: Int? = null,
    @SerializedName("location")
    val location: Location? = null
)
