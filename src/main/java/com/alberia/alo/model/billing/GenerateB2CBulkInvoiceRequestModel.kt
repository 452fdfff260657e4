/*
 * Request body for a bulk invoice, sending a total amount and the device recharge entries under
 * the annotated keys.
 */
package com.alberia.alo.model.billing

import com.google.gson.annotations.SerializedName

data class GenerateB2CBulkInvoiceRequestModel(
    @SerializedName("totalAmount") val totalAmount: Double,
    @SerializedName("rechargeDevicesModels") val rechargeDevicesModels: List<B2CRechargeDeviceModel>
)
