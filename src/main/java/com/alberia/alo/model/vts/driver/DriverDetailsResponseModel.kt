/*
 * Gson reads one driver's details into this; data and message may be null, while responseHeader is
 * typed non-null.
 */
package com.alberia.alo.model.vts.driver

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class DriverDetailsResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("data")
    val data: DriverModel?,

    @SerializedName("message")
    val message: String?
)
