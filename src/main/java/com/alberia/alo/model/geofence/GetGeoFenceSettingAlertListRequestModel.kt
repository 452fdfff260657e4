package com.alberia.alo.model.geofence

import com.google.gson.annotations.SerializedName

data class GetGeoFenceSettingAlertListRequestModel(
    @SerializedName("imei") val imei: List<String>,
    @SerializedName("deviceName") val deviceName: String,
    @SerializedName("category") val category: String
)
