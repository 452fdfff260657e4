/*
 * Gson reads the keys "DISTANCE" and "HISTORY" into a distance and a Location list.
 */
package com.alberia.alo.model.tracker

import com.google.gson.annotations.SerializedName

data class LocationHistoryResponseV2(

    @SerializedName("DISTANCE")
    val distance:Long ,

    @SerializedName("HISTORY")
    val HISTORY: List<Location>
)
