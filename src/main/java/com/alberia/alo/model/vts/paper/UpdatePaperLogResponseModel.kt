/*
 * Holds the server's reply to a paper log update: only a response header and an optional message.
 */
package com.alberia.alo.model.vts.paper

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class UpdatePaperLogResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("message")
    val message: String?
    )
