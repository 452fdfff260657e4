/*
 * Wraps the server's list of paper logs; unlike the details response, its data is declared
 * non-null.
 */
package com.alberia.alo.model.vts.paper

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class PaperLogListResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<PaperLogModel>,
    @SerializedName("message")
    val message: String?
)
