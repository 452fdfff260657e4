/*
 * Wraps the device page in a response header, giving the shape Gson reads for the whole reply.
 */
package com.alberia.alo.model.billing

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

/**
 * The data field is nullable, so a reply that carries only a header still maps.
 */
data class DeviceListWithCreditLimitResponseModel (
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("data")
    val data : DeviceListWithCreditLimitResponseDataModel?
)
