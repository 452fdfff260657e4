/*
 * Gson-read reply for one fuel log; data is declared nullable, so a reply without that key leaves
 * it null.
 */
package com.alberia.alo.model.vts.fuel_log

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class FuelLogDetailsResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: FuelLogModel?
)
