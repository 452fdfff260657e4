/*
 * Maps a ResponseHeader and an optional message from JSON through Gson. It has the same shape as
 * the engine action response.
 */
package com.alberia.alo.model.tracker.remote_engine_pin

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class RemoteEnginePinSetResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("message")
    val message: String?
)
