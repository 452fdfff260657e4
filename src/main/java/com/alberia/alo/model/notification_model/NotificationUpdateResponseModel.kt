package com.alberia.alo.model.notification_model

import com.google.gson.annotations.SerializedName

data class NotificationUpdateResponseModel(
    @SerializedName("code")
    val code: Int,
    @SerializedName("notification")
    val notification: String?
)
