/*
 * Pairs a full address string with its separate parts, which Gson reads from the address and
 * addressComponent keys.
 */
package com.alberia.alo.model.location_federal

import com.google.gson.annotations.SerializedName

data class AddressComponentResponseModel(
    @SerializedName("address")
    val address: String,

    @SerializedName("addressComponent")
    val addressComponent: AddressComponent
)
