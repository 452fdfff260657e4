/*
 * Request body for changing one notification channel of one severity: Gson writes the fields as
 * severityName, channelName, channelStatus and channelValue, so the Kotlin names differ from the
 * JSON keys.
 */
package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName

data class AlertNotifyingMethodsSettingsUpdateRequestModel(
    @SerializedName("deviceId") val deviceId: Long?,
    @SerializedName("categoryName") val deviceCategory: String,
    @SerializedName("userType") val userType: String,
    @SerializedName("severityName") val alertSeverityName: String,
    @SerializedName("channelName") val alertChannel: String,
    @SerializedName("channelStatus") val alertChannelStatus: Boolean,
    @SerializedName("channelValue") val channelDetails: String
)
