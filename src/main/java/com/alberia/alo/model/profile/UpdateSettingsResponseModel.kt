/*
 * Gson-mapped reply to a settings update, holding the shared response header and the "message"
 * string.
 */
package com.alberia.alo.model.profile

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class UpdateSettingsResponseModel (

    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("message")
    val message: String

)
