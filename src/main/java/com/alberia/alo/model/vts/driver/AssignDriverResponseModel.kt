/*
 * Reply to assigning a driver, read by Gson: a ResponseHeader declared non-null plus an optional
 * message.
 */
package com.alberia.alo.model.vts.driver

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class AssignDriverResponseModel (
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("message") val message: String?
)
