/*
 * Envelope pairing the shared response header with a working summary payload; data is nullable, so
 * an absent payload arrives as null.
 */
package com.alberia.alo.model.device_attendance.home

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class WorkingSummaryResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: WorkingSummaryResponseDataModel?
)
