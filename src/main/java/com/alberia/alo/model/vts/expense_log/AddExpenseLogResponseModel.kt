/*
 * Gson parses the reply to adding an expense log into this, pairing the shared response header
 * with a message string.
 */
package com.alberia.alo.model.vts.expense_log

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class AddExpenseLogResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("message") val message: String
)
