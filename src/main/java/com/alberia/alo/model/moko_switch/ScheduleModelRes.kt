/*
 * Represents one stored schedule as Gson reads it from JSON with upper-case keys; hour, minute,
 * repeat flag and weekdays all arrive as strings rather than numbers.
 */
package com.alberia.alo.model.moko_switch

import com.google.gson.annotations.SerializedName

/**
 * scheduleName is the only nullable property, and the key WEEKDAYES maps to weedDays.
 */
data class ScheduleModelRes(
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
    val weedDays: String,
    @SerializedName("SCHEDULE_NAME")
    val scheduleName: String?,
    @SerializedName("STATUS")
    val status: Int,
    @SerializedName("ADD_DATE_TIME")
    val addDateTime: String
)
