/*
 * Gson model pairing a numeric code with the Location list under "location".
 */
package com.alberia.alo.model.tracker

import com.google.gson.annotations.SerializedName

data class TrackerLastLocationsModel(
    @SerializedName("code")
    val code: Int,

    @SerializedName("location")
    val location: List<Location>
)
