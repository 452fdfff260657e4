/*
 * Expenditure chart reply: Gson fills the shared ResponseHeader and turns the data array into
 * ExpenditureGraphicalDataModel points.
 */
package com.alberia.alo.model.vts.vts_report.expenditure

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class ExpenditureGraphicalResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<ExpenditureGraphicalDataModel>
)
