/*
 * Holds the reply to a fuel log update, pairing a response header with a message.
 */
package com.alberia.alo.model.vts.fuel_log

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class UpdateFuelLogResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("message")
    val message: String
)
