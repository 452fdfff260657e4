package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class AlertNotifyingMethodsSettingsUpdateResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("message") val message: String?
)
