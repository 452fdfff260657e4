/*
 * Carries a new password to the server as Gson-mapped JSON, along with an optional purpose and
 * transaction id.
 */
package com.alberia.alo.model.login

import com.google.gson.annotations.SerializedName

data class ChangeCredentialsRequestModel(
    @SerializedName("password") val password : String,

    @SerializedName("purpose") val purpose: String?,

    @SerializedName("transactionId") val transactionId : String?

)
