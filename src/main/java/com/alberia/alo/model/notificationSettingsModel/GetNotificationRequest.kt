/*
 * Request body naming a device by id and type, answered with that device's stored settings.
 */
package com.alberia.alo.model.notificationSettingsModel

import com.google.gson.annotations.SerializedName

data class GetNotificationRequest(
    @SerializedName("device_id") val device_id: String,
    @SerializedName("device_type") val device_type: String
)
