/*
 * Gson-mapped viewport box; either corner stays null when its JSON key is missing.
 */
package com.alberia.alo.model.google_map_api.places_api

import com.google.gson.annotations.SerializedName

data class Viewport(
    @SerializedName("southwest")
    val southwest: Southwest? = null,
    @SerializedName("northeast")
    val northeast: Northeast? = null
)
