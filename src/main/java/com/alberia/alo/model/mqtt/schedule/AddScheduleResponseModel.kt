/*
 * Gson reads the add-schedule reply into a response header and a single message string.
 */
package com.alberia.alo.model.mqtt.schedule

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

class AddScheduleResponseModel(
    @SerializedName("responseHeader")
    val responseHeader : ResponseHeader,
    @SerializedName("message")
    val message: String,
)
