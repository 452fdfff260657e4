package com.alberia.alo.model.geofence

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

/**
 * Data class representing the response model for de-assigning a GeoFence.
 * @property responseHeader The header of the response.
 * @property message The message associated with the response.
 */
data class GeoFenceDeAssignResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("message")
    val message: String
)
