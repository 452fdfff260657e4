/*
 * Gson-mapped reply that pairs a response header with the trackers' current attributes taken from
 * the JSON "data" field.
 */
package com.alberia.alo.model.tracker

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class CurrentAttributeResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data") val trackers: List<TrackerDeviceCurrentAttribute>?
)
