/*
 * Numeric result code and its text description, which Gson reads from the JSON keys resultCode and
 * resultDesc.
 */
package com.alberia.alo.model.common

import com.google.gson.annotations.SerializedName

data class ResponseHeader(
    @SerializedName("resultCode")
    val resultCode: Long,
    @SerializedName("resultDesc")
    val resultDesc: String
)
