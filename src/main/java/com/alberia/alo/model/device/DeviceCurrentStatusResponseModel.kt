/*
 * Gson fills this from a device status response: a shared header and a nullable list of status
 * records.
 */
package com.alberia.alo.model.device

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class DeviceCurrentStatusResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<DeviceCurrentStatusResponseDataModelV2>?
)
