/*
 * Response root from Gson; snappedPoints stays null if the JSON omits it.
 */
package com.alberia.alo.model.google_map_api.roads_api

import com.google.gson.annotations.SerializedName

data class RoadApiResponseModel(
    @SerializedName("snappedPoints")
    val snappedPoints: List<SnappedPointsItem>? = null
)
