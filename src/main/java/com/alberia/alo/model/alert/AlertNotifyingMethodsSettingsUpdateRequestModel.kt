package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName

data class AlertNotifyingMethodsSettingsUpdateRequestModel(
    @SerializedName("deviceId") val deviceId: Long?,
    @SerializedName("categoryName") val categoryName: String,
    @SerializedName("userType") val userType: String,
    @SerializedName("severityName") val severityName: String,
    @SerializedName("channelName") val channelName: String,
    @SerializedName("channelStatus") val channelStatus: Boolean,
    @SerializedName("channelValue") val channelValue: String
)
