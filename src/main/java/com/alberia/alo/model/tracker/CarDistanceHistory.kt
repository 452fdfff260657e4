/*
 * Holds one date and distance pair, mapped from JSON by Gson.
 */
package com.alberia.alo.model.tracker

import com.google.gson.annotations.SerializedName

data class CarDistanceHistory(
    @SerializedName("date") val date: String = "",
    @SerializedName("distance") val distance: Float = 0f
)
