package com.alberia.alo.model.mqtt_device_common.report

import com.google.gson.annotations.SerializedName

data class DeviceOnOffGraphicalDataModel(
    @SerializedName("date")
    val date: String?,
    @SerializedName("value")
    val value: Double?
)
