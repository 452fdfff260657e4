/*
 * Gson-mapped result of a geofence action: an integer code and a message that is a boolean.
 */
package com.alberia.alo.model.geofence

import com.google.gson.annotations.SerializedName

data class GeoFenceActionResponseModel(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: Boolean
)
