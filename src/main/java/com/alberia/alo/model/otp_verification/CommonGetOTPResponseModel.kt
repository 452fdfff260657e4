/*
 * Gson reply to an OTP request: a required response header plus a data block that may be null.
 */
package com.alberia.alo.model.otp_verification

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class CommonGetOTPResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data") val data: CommonResponseModelDataMessage?
)
