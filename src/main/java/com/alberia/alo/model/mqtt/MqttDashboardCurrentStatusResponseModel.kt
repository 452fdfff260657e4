/*
 * Wraps a required ResponseHeader together with a nullable MqttDashboardCurrentStatusDataModel
 * that Gson fills from the data key.
 */
package com.alberia.alo.model.mqtt

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class MqttDashboardCurrentStatusResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: MqttDashboardCurrentStatusDataModel?
)
