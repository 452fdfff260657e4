/*
 * Gson reads a schedule list reply into a response header and GetScheduleAtributeModel entries,
 * one per schedule.
 */
package com.alberia.alo.model.mqtt.schedule

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class GetScheduleResponseModel(
    @SerializedName("responseHeader")
    val responseHeader : ResponseHeader,
    @SerializedName("data")
    val data: List<GetScheduleAtributeModel>
)
