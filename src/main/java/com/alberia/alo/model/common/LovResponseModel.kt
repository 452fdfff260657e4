/*
 * Response that Gson parses from JSON, pairing a ResponseHeader with a list of CommonLovModel
 * entries under data.
 */
package com.alberia.alo.model.common

import com.google.gson.annotations.SerializedName

data class LovResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<CommonLovModel>
)
