/*
 * Wraps a gas activity log reply: a ResponseHeader and the list of GasActivityLogDataModel
 * entries, typed as non-null.
 */
package com.alberia.alo.model.mqtt.gas_sniffer

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class GetGasActivityLogResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data") val data: List<GasActivityLogDataModel>
)
