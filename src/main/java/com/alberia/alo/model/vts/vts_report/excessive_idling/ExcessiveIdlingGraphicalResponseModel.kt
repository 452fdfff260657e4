/*
 * Gson reads the excessive-idling graph response into this model, which wraps the shared response
 * header around the graph's data points.
 */
package com.alberia.alo.model.vts.vts_report.excessive_idling

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class ExcessiveIdlingGraphicalResponseModel(
    @SerializedName("responseHeader")
    val responseHeader : ResponseHeader,
    @SerializedName("data")
    val data: List<ExcessiveIdlingGraphicalDataModel>,
)
