/*
 * Gson request body naming the subscriber number and the OTP type to request.
 */
package com.alberia.alo.model.otp_verification

import com.google.gson.annotations.SerializedName

data class CommonGetOTPRequestModel(
    @SerializedName("msisdn") val msisdn: String,
    @SerializedName("otpType") val otpType: String,
)
