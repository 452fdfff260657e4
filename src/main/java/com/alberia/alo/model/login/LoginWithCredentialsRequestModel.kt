/*
 * Gson maps this login request body to the JSON keys userName and password.
 */
package com.alberia.alo.model.login

import com.google.gson.annotations.SerializedName

data class LoginWithCredentialsRequestModel(
        @SerializedName("userName") val userName: String,
        @SerializedName("password") val password: String
)
