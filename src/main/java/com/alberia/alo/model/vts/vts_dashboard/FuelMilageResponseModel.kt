/*
 * Gson target for a JSON reply: the shared responseHeader object plus a data array of
 * FuelMilageModel entries.
 */
package com.alberia.alo.model.vts.vts_dashboard

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class FuelMilageResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("data")
    val data: List<FuelMilageModel>
)
