package com.alberia.alo.model.notification_model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationResponseModel(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("MSISDN")
    val msisdn: String,
    @SerializedName("TOPIC")
    val topic: String,
    @SerializedName("DEVICE_NAME")
    val deviceName: String?,
    @SerializedName("CATEGORY")
    val category: String?,
    @SerializedName("TITLE")
    val title: String?,
    @SerializedName("NOTIFICATION")
    val notification: String?,
    @SerializedName("DATE_TIME")
    val dateTime: String?,
    @SerializedName("STATUS")
    val status: Int?,
    @SerializedName("IS_READ")
    var isRead: Int?,
) : Parcelable
