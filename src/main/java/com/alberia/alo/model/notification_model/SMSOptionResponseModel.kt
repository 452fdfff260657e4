/*
 * Gson-mapped reply carrying a required result code and a message that may be null.
 */
package com.alberia.alo.model.notification_model

import com.google.gson.annotations.SerializedName

data class SMSOptionResponseModel(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String?
)
