/*
 * Gson-parsed reply to the add request: a numeric status code and a message.
 */
package com.alberia.alo.model.notificationSettingsModel

import com.google.gson.annotations.SerializedName

data class AddNotificationResponse (
   @SerializedName("code") val code: Int,
   @SerializedName("message") val message: String
)
