/*
 * Payload holding a message and a JWT response, used by both OTP verification and refresh replies.
 */
package com.alberia.alo.model.login

import com.google.gson.annotations.SerializedName

data class VerifyOTPDataObject(
	@SerializedName("message") val message: String,
	@SerializedName("jwtResponse") val jwtResponse: JwtResponseModel
)
