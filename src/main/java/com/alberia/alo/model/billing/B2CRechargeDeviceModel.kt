/*
 * Gson-mapped recharge request carrying an amount, the rechargeMsisdn string, a device id and a
 * connection type as text.
 */
package com.alberia.alo.model.billing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class B2CRechargeDeviceModel(
    @SerializedName("amount") val amount: Double,
    @SerializedName("rechargeMsisdn") val rechargeMsisdn: String,
    @SerializedName("deviceId") val deviceId: Long,
    @SerializedName("connectionType") val connectionType: String

)
