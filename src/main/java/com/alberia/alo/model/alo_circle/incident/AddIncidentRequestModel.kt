package com.alberia.alo.model.alo_circle.incident

import com.google.gson.annotations.SerializedName

data class AddIncidentRequestModel(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("title") val title: String,
    @SerializedName("remarks") val remarks: String,
    @SerializedName("incidentAt") val incidentAt: String,
    @SerializedName("fileUuid") val fileUuid: ArrayList<String>
)
