/*
 * Wraps a config response: a response header plus an optional list of config entries.
 */
package com.alberia.alo.model.common

import com.google.gson.annotations.SerializedName

data class AppConfigResponseModel(
    @SerializedName(value = "responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName(value = "data")
    val data: List<AppConfigResponseDataModel>?
)
