package com.alberia.alo.model.vts.vts_dashboard

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

/**
 * Alert trend response model
 */
data class AlertTrendResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<AlertTrendModel>
)
