/*
 * Holds a device's notification channel settings for one alert severity, as Gson reads them from
 * JSON.
 */
package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id fills deviceId, and each channel flag or receiver may be missing, which leaves
 * it null.
 */
data class AlertNotifyingMethodsSettingsModel(
    @SerializedName("id") val deviceId: Long,
    @SerializedName("alertSeverityName") val alertSeverityName: String,
    @SerializedName("isPushApp") val isPushApp: Boolean?,
    @SerializedName("isSmsEnabled") val isSmsEnabled: Boolean?,
    @SerializedName("isMailEnabled") val isMailEnabled: Boolean?,
    @SerializedName("smsReceiver") val smsReceiver: String?,
    @SerializedName("mailReceiverTo") val mailReceiverTo: String?,
)
