/*
 * Data block shared by both OTP replies; message is declared non-null, while otpType may be null.
 */
package com.alberia.alo.model.otp_verification

import com.google.gson.annotations.SerializedName

data class CommonResponseModelDataMessage(
    @SerializedName("message") val message: String,
    @SerializedName("otpType") val otpType: String?,
)
