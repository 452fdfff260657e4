package com.alberia.alo.model.alo_circle.incident

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class AddIncidentResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("message") val message: String?
)
