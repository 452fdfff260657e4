/*
 * Wraps one paper log returned by the server: a response header, an optional PaperLogModel and a
 * message.
 */
package com.alberia.alo.model.vts.paper

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class PaperLogDetailsResponseModel (
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: PaperLogModel?,
    @SerializedName("message")
    val message: String?
    )
