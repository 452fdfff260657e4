package com.alberia.alo.model.notification_model

import com.google.gson.annotations.SerializedName

data class NotificationReceivedModel(
    @SerializedName("notificationReceived")
    val notificationReceived: Boolean
)
