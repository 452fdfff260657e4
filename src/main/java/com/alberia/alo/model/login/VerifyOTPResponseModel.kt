/*
 * Gson-mapped reply to OTP verification, holding a required response header and a login payload
 * that may be null.
 */
package com.alberia.alo.model.login

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class VerifyOTPResponseModel(

    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("data")
    val data: LoginWithCredentialsResponseDataModel?
)
