/*
 * Gson-mapped reply to an update-user request, holding the shared response header and a message
 * string.
 */
package com.alberia.alo.model.toya.user_management

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class UpdateUserResponseModel(
    @SerializedName("responseHeader")
    val responseHeader : ResponseHeader,
    @SerializedName("message")
    val message : String
)
