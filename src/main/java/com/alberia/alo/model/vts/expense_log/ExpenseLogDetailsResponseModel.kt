/*
 * Gson parses one expense log's details into this; data is nullable, so callers must handle a
 * reply that has a header but no entry.
 */
package com.alberia.alo.model.vts.expense_log

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class ExpenseLogDetailsResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data") val data: ExpenseLogModel?
)
