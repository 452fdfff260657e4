package com.alberia.alo.model.user_devices

import com.google.gson.annotations.SerializedName

data class TrackerModel(
    @SerializedName("ID")
    val ID: Int,
    @SerializedName("DEVICE_NAME")
    val DEVICE_NAME: String,
    @SerializedName("IMEI")
    val IMEI: String,
    @SerializedName("CATEGORY")
    val CATEGORY: String
)
