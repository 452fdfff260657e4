/*
 * Holds one expense entry for a single device, which Gson serializes with JSON keys identical to
 * the property names.
 */
package com.alberia.alo.model.vts.expense_log

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Under Gson's default settings a null description is left out of the JSON, while fileUuid must be
 * a list, possibly empty.
 */
data class AddExpenseLogRequestModel(
    @SerializedName("deviceId") val deviceId: Long,
    @SerializedName("totalPriceBdt") val totalPriceBdt: Double,
    @SerializedName("expenseTypeName") val expenseTypeName: String,
    @SerializedName("categoryName") val categoryName: String,
    @SerializedName("typeName") val typeName: String,
    @SerializedName("expenseLogDt") val expenseLogDt: String,
    @SerializedName("description") val description: String?,
    @SerializedName("fileUuid") val fileUuid: ArrayList<String>
)
