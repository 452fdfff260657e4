package com.alberia.alo.model.vts.vts_report.harsh_acceleration

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class HarshAccelerationGraphicalResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<HarshAccelerationGraphicalDataModel>
)
