/*
 * Sends a username, with an optional purpose, as JSON to start password recovery.
 */
package com.alberia.alo.model.login

import com.google.gson.annotations.SerializedName

data class ForgetPasswordRequestModel(
    @SerializedName("userName") val userName : String,

    @SerializedName("purpose") val purpose : String?
)
