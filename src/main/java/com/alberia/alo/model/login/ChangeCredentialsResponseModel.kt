/*
 * Maps a credentials-change reply from JSON through Gson into the shared response header and an
 * optional message.
 */
package com.alberia.alo.model.login

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class ChangeCredentialsResponseModel(

    @SerializedName("responseHeader") val responseHeader : ResponseHeader,

    @SerializedName("message") val message : String?

)
