/*
 * Top-level health scan reply: a shared response header plus a nullable list of attribute groups.
 */
package com.alberia.alo.model.health_scan

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class HealthScanResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data") val data: List<HealthScanAttributeModel>?
)
