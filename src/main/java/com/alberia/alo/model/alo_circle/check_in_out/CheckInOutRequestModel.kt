/*
 * Gson writes this as JSON with the keys lat, lon and action, carrying two coordinates and an
 * action string.
 */
package com.alberia.alo.model.alo_circle.check_in_out

import com.google.gson.annotations.SerializedName

data class CheckInOutRequestModel(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("action")
    val action: String
)
