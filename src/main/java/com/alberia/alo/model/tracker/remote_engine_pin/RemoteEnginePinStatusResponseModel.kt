/*
 * Wraps a ResponseHeader and an optional RemoteEnginePINStatusDataModel read from the JSON "data"
 * key. Callers must handle null data as well as a null status inside it.
 */
package com.alberia.alo.model.tracker.remote_engine_pin

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class RemoteEnginePinStatusResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data : RemoteEnginePINStatusDataModel?
)
