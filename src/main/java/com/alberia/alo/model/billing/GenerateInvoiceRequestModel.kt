/*
 * Gson-mapped request body asking for a recharge invoice for one device.
 */
package com.alberia.alo.model.billing

import com.google.gson.annotations.SerializedName

/**
 * connectionType is nullable, so Gson omits it by default when null.
 */
data class GenerateInvoiceRequestModel(
    @SerializedName("amount") val amount: Double,
    @SerializedName("rechargeMsisdn") val rechargeMsisdn: String,
    @SerializedName("deviceId") val deviceId: Long,
    @SerializedName("connectionType") val connectionType: String?
)
