/*
 * Gson request body for a payment invoice covering one total amount across a list of devices.
 */
package com.alberia.alo.model.billing

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GeneratePaymentInvoiceRequestModel(
    @SerializedName("totalAmount") val totalAmount: Double,
    @SerializedName("deviceInfo") val deviceInfo: ArrayList<B2CPaymentDeviceModel>
)
