/*
 * Request body for a socket schedule, which Gson writes with camel-case keys, unlike the uppercase
 * keys read into SocketScheduleModel.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

/**
 * scheduleName is non-null here, though nullable in SocketScheduleModel, so callers must always
 * pass a string.
 */
data class SocketScheduleModelReq(
    @SerializedName("topic")
    val topic: String,
    @SerializedName("publishTopic")
    val publishTopic: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("hour")
    val hour: String,
    @SerializedName("minute")
    val minute: String,
    @SerializedName("repeated")
    val repeated: String,
    @SerializedName("weedDays")
    val weedDays: String,
    @SerializedName("scheduleName")
    val scheduleName: String,
)
