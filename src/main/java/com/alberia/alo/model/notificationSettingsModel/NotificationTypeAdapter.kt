/*
 * Gson-mapped pair of a name string and an integer action.
 */
package com.alberia.alo.model.notificationSettingsModel

import com.google.gson.annotations.SerializedName

data class NotificationTypeAdapter (
    @SerializedName("name") val name: String,
    @SerializedName("action") val action: Int
)
