/*
 * Query for fuel logs across several devices at once, between a start and end date both sent as
 * strings.
 */
package com.alberia.alo.model.vts.fuel_log

import com.google.gson.annotations.SerializedName

data class FuelLogListRequestModel(
    @SerializedName("deviceId")
    val deviceId: List<Long>,
    @SerializedName("startDate")
    val startDate:String,
    @SerializedName("endDate")
    val endDate: String
)
