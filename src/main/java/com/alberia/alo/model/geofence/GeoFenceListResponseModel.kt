/*
 * Gson-mapped reply that pairs a shared response header with a list of geofence records.
 */
package com.alberia.alo.model.geofence

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

/**
 * Keep stops code shrinking from removing this reflection-built class.
 */
@Keep
data class GeoFenceListResponseModel (
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data") val data: List<GeoFenceModel>
)
