/*
 * Gson-mapped gas reading: an integer code, plus gas value, time and topic, all kept as strings.
 */
package com.alberia.alo.model.gas_ppm

import com.google.gson.annotations.SerializedName

data class GasDataModel(
    @SerializedName("code") val code: Int,
    @SerializedName("gas") val gas: String,
    @SerializedName("time") val time: String,
    @SerializedName("topic") val topic: String
)
