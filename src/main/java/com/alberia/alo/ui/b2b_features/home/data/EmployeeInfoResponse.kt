/*
 * Pairs the response header with the employee info payload, which is null when the JSON omits
 * "data".
 */
package com.alberia.alo.ui.b2b_features.home.data

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class EmployeeInfoResponse(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: EmployeeInfoResponseData?
)
