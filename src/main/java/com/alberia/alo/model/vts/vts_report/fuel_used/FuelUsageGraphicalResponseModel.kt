/*
 * Reply read by Gson for the fuel-use chart, wrapping a response header and a list of chart
 * points.
 */
package com.alberia.alo.model.vts.vts_report.fuel_used

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class FuelUsageGraphicalResponseModel(
    @field:SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @field:SerializedName("data") val data: List<FuelUsageGraphicalDataModel>
)
