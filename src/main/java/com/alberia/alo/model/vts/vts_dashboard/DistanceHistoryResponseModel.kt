package com.alberia.alo.model.vts.vts_dashboard

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

/**
 * Distance history response model
 */
data class DistanceHistoryResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<DistanceHistoryModel>
)
