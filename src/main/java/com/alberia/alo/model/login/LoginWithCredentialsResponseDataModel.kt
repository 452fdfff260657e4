/*
 * Payload of a login reply; every field is nullable, so keys missing from the JSON stay null.
 */
package com.alberia.alo.model.login

import com.google.gson.annotations.SerializedName

data class LoginWithCredentialsResponseDataModel(
        @SerializedName("message") val message: String?,
        @SerializedName("mfa") val mfa: Boolean?,
        @SerializedName("firstLogin") val firstLogin: Boolean?,
        @SerializedName("otpResponse") val otpResponses: LoginOTPResponseDataModel?,
        @SerializedName("jwtResponse") val jwtResponse: JwtResponseModel?
)
