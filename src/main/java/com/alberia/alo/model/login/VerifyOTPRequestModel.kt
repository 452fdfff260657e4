/*
 * Gson body for OTP verification that sends the msisdn, the code, its otpType and the
 * transactionId.
 */
package com.alberia.alo.model.login

import com.google.gson.annotations.SerializedName

data class VerifyOTPRequestModel(
	@SerializedName("msisdn") val msisdn: String,
	@SerializedName("otp") val otp: String,
	@SerializedName("otpType") val otpType: String,
	@SerializedName("transactionId") val transactionId: String
)
