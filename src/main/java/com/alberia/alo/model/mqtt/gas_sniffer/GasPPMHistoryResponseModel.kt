/*
 * Wraps a gas-reading history reply: a ResponseHeader and a nullable list, which callers must
 * check before iterating.
 */
package com.alberia.alo.model.mqtt.gas_sniffer

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class GasPPMHistoryResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data") val data: List<GasPPMHistoryDataModel>?
)
