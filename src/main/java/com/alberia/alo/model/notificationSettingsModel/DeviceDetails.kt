/*
 * Gson-mapped description of one device, with its id, type, display name, IMEI and topic; the JSON
 * keys match the field names.
 */
package com.alberia.alo.model.notificationSettingsModel

import com.google.gson.annotations.SerializedName

data class DeviceDetails (
    @SerializedName("device_id") val device_id: String,
    @SerializedName("device_type") val device_type: String,
    @SerializedName("device_name") val device_name: String,
    @SerializedName("imei") val imei: String,
    @SerializedName("topic") val topic: String
)
