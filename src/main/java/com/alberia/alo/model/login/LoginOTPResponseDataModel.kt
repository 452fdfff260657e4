/*
 * Holds the OTP-step payload; every field is nullable, so callers must handle an absent message,
 * otpType, msisdn or transactionId.
 */
package com.alberia.alo.model.login

import com.google.gson.annotations.SerializedName

data class LoginOTPResponseDataModel(
    @SerializedName("message")
    val message: String?,

    @SerializedName("otpType")
    val otpType: String?,

    @SerializedName("msisdn")
    val msisdn: String?,

    @SerializedName("transactionId")
    val transactionId: String?

)
