package com.alberia.alo.model.vts.vts_report.geofence

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class GeofenceReportResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: GeoFenceReportResponseResponseDataModel?
)
