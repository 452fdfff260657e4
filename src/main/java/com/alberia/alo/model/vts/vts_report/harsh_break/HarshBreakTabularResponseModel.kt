/*
 * Gson maps the tabular report response, pairing the shared ResponseHeader with a list of
 * HarshBreakTabularDataModel rows.
 */
package com.alberia.alo.model.vts.vts_report.harsh_break

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class HarshBreakTabularResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<HarshBreakTabularDataModel>

)
