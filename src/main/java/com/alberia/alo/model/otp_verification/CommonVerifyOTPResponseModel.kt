/*
 * Gson reply to OTP verification, with the same header and data block as the request reply plus a
 * separate top-level message that may be null.
 */
package com.alberia.alo.model.otp_verification

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class CommonVerifyOTPResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data") val data: CommonResponseModelDataMessage?,
    @SerializedName("message") val message: String?
)
