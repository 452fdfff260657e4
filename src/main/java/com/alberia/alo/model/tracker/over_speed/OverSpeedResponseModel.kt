/*
 * Wraps a ResponseHeader and an optional OverSpeedResponseDataModel, which Gson fills from the
 * "responseHeader" and "data" JSON keys. Data may be null, so a caller reaching the speed limit
 * has two null checks to make.
 */
package com.alberia.alo.model.tracker.over_speed

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class OverSpeedResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: OverSpeedResponseDataModel?
)
