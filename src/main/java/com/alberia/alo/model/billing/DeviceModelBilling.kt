package com.alberia.alo.model.billing

import com.google.gson.annotations.SerializedName

data class DeviceModelBilling(
    @SerializedName("id") val deviceId: Long,
    @SerializedName("deviceName") val deviceName: String?,
    @SerializedName("deviceCategory") val deviceCategory: String?,
    @SerializedName("vehicleType") val vehicleType: String?,
    @SerializedName("vtsSim") val vtsSim: String?,
    @SerializedName("simType") val simType: String?,
    @SerializedName("monthlyCharge") val monthlyCharge: String?,
    @SerializedName("creditLimit") val creditLimit: String?,
    @SerializedName("expiryDate") val expiryDate: String?,
    @SerializedName("daPrimaryName") val daPrimaryName: String?
)
