/*
 * Gson request body carrying the number, the OTP type and the entered code to check.
 */
package com.alberia.alo.model.otp_verification

import com.google.gson.annotations.SerializedName

data class CommonVerifyOTPRequestModel(
    @SerializedName("msisdn") val msisdn: String,
    @SerializedName("otpType") val otpType: String,
    @SerializedName("otp") val otp: String,
)
