/*
 * Carries the coordinates, area, name and category details of a new place; Gson writes each
 * property under the JSON key named in its @SerializedName annotation.
 */
package com.alberia.alo.model.alo_circle.places

import com.google.gson.annotations.SerializedName

data class AddPlaceRequestModel(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("area")
    val area: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("poiCategory")
    val poiCategory: String,
    @SerializedName("poiType")
    val poiType: Long,
    @SerializedName("deviceCategory")
    val deviceCategory: String
)
