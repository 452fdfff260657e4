/*
 * Gson-mapped response holding the shared response header and a message string for deleting a
 * token.
 */
package com.alberia.alo.model.firebase

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class DeleteFCMTokenResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("message")
    val message: String
)
