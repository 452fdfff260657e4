/*
 * Maps a Gson-parsed reply into a shared ResponseHeader plus a message string.
 */
package com.alberia.alo.model.alo_circle.mdm

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class LogMDMResponseModel(
        @SerializedName("responseHeader") val responseHeader: ResponseHeader,
        @SerializedName("message") val message: String
)
