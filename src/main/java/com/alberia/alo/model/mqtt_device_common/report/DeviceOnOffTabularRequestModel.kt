package com.alberia.alo.model.mqtt_device_common.report

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class DeviceOnOffTabularRequestModel(
    @SerializedName("deviceId")
    val deviceId: ArrayList<Long>,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("category")
    val category: String
)
