/*
 * Schedule list reply whose code is a string rather than an Int, unlike the socket replies.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

/**
 * The message list is nullable, so callers must handle a missing list before reading it.
 */
data class SocketScheduleListRes(
    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val message: List<SocketScheduleModel>?
)
