/*
 * Gson-parsed reply carrying a status code and the same device, IMEI, topic and notification-type
 * fields that AddNotificationRequest sends.
 */
package com.alberia.alo.model.notificationSettingsModel

import com.google.gson.annotations.SerializedName

/**
 * Gson does not run this constructor, so a key absent from the JSON leaves its non-null field
 * null.
 */
data class GetNotificationResponse (
    @SerializedName("code") val code: Int,
    @SerializedName("device_id") val device_id: String,
    @SerializedName("device_type") val device_type: String,
    @SerializedName("imei") val imei: String,
    @SerializedName("topic") val topic: String,
    @SerializedName("notification_type") val notification_type: List<NotificationType>
)
