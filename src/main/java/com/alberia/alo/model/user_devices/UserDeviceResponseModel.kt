/*
 * Gson maps this response body to a shared response header and a list of common device records.
 */
package com.alberia.alo.model.user_devices

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.ResponseHeader

data class UserDeviceResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<CommonDeviceModel>
)
