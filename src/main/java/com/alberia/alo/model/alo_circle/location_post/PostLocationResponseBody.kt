package com.alberia.alo.model.alo_circle.location_post

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class PostLocationResponseBody(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("message") val message: String?
)
