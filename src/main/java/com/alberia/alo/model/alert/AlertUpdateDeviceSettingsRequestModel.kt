package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName

data class AlertUpdateDeviceSettingsRequestModel(
    @SerializedName("deviceCategoryName")
    val deviceCategoryName: String?,
    @SerializedName("alertTypeId")
    val alertTypeId: Long?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("value")
    val value: String?
)
