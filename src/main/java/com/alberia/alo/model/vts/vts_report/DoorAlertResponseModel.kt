package com.alberia.alo.model.vts.vts_report

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class DoorAlertResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<CommonBarChartTypeAPIDataModel>
)
