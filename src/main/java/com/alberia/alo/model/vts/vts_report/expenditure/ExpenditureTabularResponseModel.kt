/*
 * Reply read by Gson for the expenditure table, pairing a shared response header with a list of
 * row models.
 */
package com.alberia.alo.model.vts.vts_report.expenditure

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class ExpenditureTabularResponseModel(
    @field:SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @field:SerializedName("data") val data: List<ExpenditureTabularDataModel>
)
