/*
 * One usage record for a socket, holding on and off hours, consumption, estimated bill and service
 * date, all kept as strings.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

class SocketHistory (
    @SerializedName("on_hr")
    val on_hr: String,
    @SerializedName("off_hr")
    val off_hr: String,
    @SerializedName("consumption")
    val consumption: String,
    @SerializedName("estimated_bill")
    val estimated_bill: String,
    @SerializedName("service_date")
    val service_date: String
)
