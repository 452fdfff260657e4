/*
 * Gson serializes this add-schedule request: the target device by id, topic and mac, the time as
 * separate hour and minute strings, weekdays, a repeat flag, a message and a name.
 */
package com.alberia.alo.model.mqtt.schedule

import com.google.gson.annotations.SerializedName

/**
 * Key names differ from GetScheduleAtributeModel ("weekDays" vs "weekdayes", "isRepeated" vs
 * "repeated"), so mapping between the two must be done field by field.
 */
class AddScheduleRequestModel (
    @SerializedName("deviceId")
    val deviceId: Long,
    @SerializedName("topic")
    val topic: String,
    @SerializedName("mac")
    val mac: String,
    @SerializedName("minute")
    val minute: String,
    @SerializedName("hour")
    val hour: String,
    @SerializedName("weekDays")
    val weekDays: String,
    @SerializedName("isRepeated")
    val isRepeated: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("scheduleName")
    val scheduleName: String
)
