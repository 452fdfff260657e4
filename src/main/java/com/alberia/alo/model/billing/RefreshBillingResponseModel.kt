/*
 * Gson response with a ResponseHeader, a nullable message and Any? data, which Gson fills with
 * plain maps, lists or primitives.
 */
package com.alberia.alo.model.billing

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class RefreshBillingResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: Any?
)
