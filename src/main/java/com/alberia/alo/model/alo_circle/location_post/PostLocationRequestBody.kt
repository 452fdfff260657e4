package com.alberia.alo.model.alo_circle.location_post

import com.google.gson.annotations.SerializedName

data class PostLocationRequestBody(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("altitude") val altitude: String,
    @SerializedName("speed") val speed: String,
    @SerializedName("bearing") val bearing: String,
    @SerializedName("accuracy") val accuracy: String,
    @SerializedName("batteryStatusLevel") val batteryStatusLevel: String,
    @SerializedName("charging") val charging: String,
    @SerializedName("time") val time: String
)
