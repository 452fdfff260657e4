package com.alberia.alo.model.geofence

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class GetGeoFenceSettingAlertListResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data") val data: List<GeoFenceAlertModel>
)
