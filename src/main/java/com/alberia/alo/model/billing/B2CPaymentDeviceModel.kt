/*
 * Gson-mapped payload pairing a device id with its monthly subscription amount, held as a Double.
 */
package com.alberia.alo.model.billing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class B2CPaymentDeviceModel(
    @SerializedName("monthlySubscription") val monthlySubscription: Double,
    @SerializedName("deviceId") val deviceId: Long
)
