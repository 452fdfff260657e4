/*
 * Response to the add-visit call, pairing the shared ResponseHeader with a message.
 */
package com.alberia.alo.model.bximco

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

/**
 * message is nullable and may be absent from the JSON.
 */
data class AddVisitResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("message")
    val message: String?
)
