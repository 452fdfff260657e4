package com.alberia.alo.model.mqtt_device_common.report

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class DeviceOnOffGraphicalResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<DeviceOnOffGraphicalDataModel>
)
