package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class DashboardTodaysAlertResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<DashboardTodaysAlertResponseDataModel>?
)
