/*
 * Holds the parsed speed analysis table reply: a response header plus the list of tabular rows
 * that Gson fills from the data key.
 */
package com.alberia.alo.model.vts.vts_report.speed_analysis

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class SpeedAnalysisTabularResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<SpeedAnalysisTabularDataModel>
)
