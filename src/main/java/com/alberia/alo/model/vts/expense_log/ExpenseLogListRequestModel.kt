/*
 * Request body that asks for the expense logs of several devices at once, within start and end
 * dates sent as strings.
 */
package com.alberia.alo.model.vts.expense_log

import com.google.gson.annotations.SerializedName

data class ExpenseLogListRequestModel(
    @SerializedName("deviceId") val deviceId: List<Long>,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String
)
