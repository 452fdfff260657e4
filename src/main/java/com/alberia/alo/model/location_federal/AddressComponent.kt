/*
 * Holds the parts of a resolved address as Gson reads them, with each JSON key matched to the
 * property of the same name.
 */
package com.alberia.alo.model.location_federal

import com.google.gson.annotations.SerializedName

/**
 * Every part is nullable, so a key missing from the JSON leaves that part null.
 */
data class AddressComponent(
    @SerializedName("street")
    val street: String?,

    @SerializedName("route")
    val route: String?,

    @SerializedName("sublocality")
    val sublocality: String?,

    @SerializedName("locality")
    val locality: String?,

    @SerializedName("postalCode")
    val postalCode: String?,

    @SerializedName("adLevel1")
    val adLevel1: String?,

    @SerializedName("adLevel2")
    val adLevel2: String?,

    @SerializedName("country")
    val country: String?
)
