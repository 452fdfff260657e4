package com.alberia.alo.model.alo_circle.incident

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class IncidentListResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("data")
    val data: List<IncidentLogModel>
)
