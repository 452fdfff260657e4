/*
 * Gson request body that pairs a list of IMEI strings with one geofence id and a category.
 */
package com.alberia.alo.model.geofence

import com.google.gson.annotations.SerializedName

data class GeoFenceAssignRequestModel(
    @SerializedName("imei") val imei: List<String>,
    @SerializedName("geoId") val geoId: Long,
    @SerializedName("category") val category: String
)
