package com.alberia.alo.model.vts.vts_report.active_time

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class ActiveTimeTabularResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<ActiveTimeTabularDataModel>
)
