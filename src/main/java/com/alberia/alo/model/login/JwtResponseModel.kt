/*
 * Maps a token string and its expiry, which Gson reads as a Long.
 */
package com.alberia.alo.model.login

import com.google.gson.annotations.SerializedName

data class JwtResponseModel(
    @SerializedName("token") val token: String,

    @SerializedName("expireTime") val expireTime: Long
)
