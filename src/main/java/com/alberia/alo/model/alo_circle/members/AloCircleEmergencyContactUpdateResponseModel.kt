package com.alberia.alo.model.alo_circle.members

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class AloCircleEmergencyContactUpdateResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("message")
    val message: String?
)
