/*
 * Pairs a response header and message with untyped data, declared Any? so its shape is open.
 */
package com.alberia.alo.model.common

import com.google.gson.annotations.SerializedName

data class CommonResponse(
    @SerializedName(value = "responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName(value = "message")
    val message: String,
    @SerializedName(value = "data")
    val data: Any?,
)
