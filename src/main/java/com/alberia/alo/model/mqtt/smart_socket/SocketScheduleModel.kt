/*
 * Holds one smart-socket schedule as Gson reads it from JSON with uppercase keys, and @Parcelize
 * makes it Parcelable so it can travel in a Bundle or Intent. Hour, minute, repeat and weekday
 * values stay strings, and scheduleName is the only nullable field.
 */
package com.alberia.alo.model.mqtt.smart_socket

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocketScheduleModel(
    @SerializedName("ID")
    val scheduleID: Long,
    @SerializedName("TOPIC")
    val topic: String,
    @SerializedName("DEVICE_TOPIC")
    val deviceTopic: String,
    @SerializedName("MESSAGE")
    val message: String,
    @SerializedName("HOUR")
    val hour: String,
    @SerializedName("MINUTE")
    val minute: String,
    @SerializedName("REPEATED")
    val repeated: String,
    @SerializedName("WEEKDAYES")
    val weekDays: String,
    @SerializedName("SCHEDULE_NAME")
    val scheduleName: String?,
    @SerializedName("STATUS")
    val status: Int,
    @SerializedName("ADD_DATE_TIME")
    val addDateTime: String,
) : Parcelable
