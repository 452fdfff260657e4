/*
 * Response wrapper parsed by Gson: a header, an optional message and an optional list of daily
 * shift entries, which may be null rather than empty.
 */
package com.alberia.alo.ui.b2b_features.attendance.shift.data

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class ShiftDetailsResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val `data`: List<ShiftDetailsResponseDataModel>?
)
