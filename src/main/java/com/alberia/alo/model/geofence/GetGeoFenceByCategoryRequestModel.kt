package com.alberia.alo.model.geofence

import com.google.gson.annotations.SerializedName

data class GetGeoFenceByCategoryRequestModel(
    @SerializedName("category") val category: String
)
