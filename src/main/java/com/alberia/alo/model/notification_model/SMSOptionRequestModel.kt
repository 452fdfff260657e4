package com.alberia.alo.model.notification_model

import com.google.gson.annotations.SerializedName

data class SMSOptionRequestModel(
    @SerializedName("imei")
    val imei: String,
    @SerializedName("smsOption")
    val smsOption: String
)
