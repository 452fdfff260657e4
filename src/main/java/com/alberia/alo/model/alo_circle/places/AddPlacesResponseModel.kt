/*
 * Holds the reply to adding a place: the shared ResponseHeader plus a message string.
 */
package com.alberia.alo.model.alo_circle.places

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class AddPlacesResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("message")
    val message: String
)
