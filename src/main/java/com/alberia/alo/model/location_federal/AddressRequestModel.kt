/*
 * Holds a latitude and longitude as doubles, which Gson maps to JSON keys of the same names.
 */
package com.alberia.alo.model.location_federal

import com.google.gson.annotations.SerializedName

data class AddressRequestModel(
    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double
)
