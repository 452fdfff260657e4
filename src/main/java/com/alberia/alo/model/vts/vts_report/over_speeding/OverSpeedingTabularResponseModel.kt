/*
 * Gson-mapped over speeding tabular response: a ResponseHeader plus the table rows under the JSON
 * key "data".
 */
package com.alberia.alo.model.vts.vts_report.over_speeding

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class OverSpeedingTabularResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("data")
    val data: List<OverSpeedingTabularDataModel>,
)
