/*
 * Wraps a ResponseHeader and the address payload, which Gson reads from the responseHeader and
 * data keys of one JSON object.
 */
package com.alberia.alo.model.location_federal

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class AddressResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("data")
    val data: AddressComponentResponseModel
)
