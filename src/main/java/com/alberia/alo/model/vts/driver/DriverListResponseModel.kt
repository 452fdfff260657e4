/*
 * Gson reads a driver list reply into this; data keeps each DriverModel in JSON array order, and
 * only message is nullable.
 */
package com.alberia.alo.model.vts.driver

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class DriverListResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("data")
    val data: List<DriverModel>,

    @SerializedName("message")
    val message: String?
)
