package com.alberia.alo.model.notification_model

import com.google.gson.annotations.SerializedName

data class NotificationUpdateRequestModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
