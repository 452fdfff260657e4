package com.alberia.alo.model.vts.vts_report.alert_summary

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader
import com.alberia.alo.model.mqtt_device_common.MQTTCommonAlertResponseDataModel

data class AlertSummaryResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<MQTTCommonAlertResponseDataModel>?
)
