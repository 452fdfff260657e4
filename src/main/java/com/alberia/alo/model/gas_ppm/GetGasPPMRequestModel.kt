/*
 * Gson request body whose only field is a topic string.
 */
package com.alberia.alo.model.gas_ppm

import com.google.gson.annotations.SerializedName

data class GetGasPPMRequestModel(@SerializedName("topic") val topic: String)
