package com.alberia.alo.model.vts.vts_report.collision

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class CollisionGraphicalResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<CollisionGraphicalDataModel>
)
