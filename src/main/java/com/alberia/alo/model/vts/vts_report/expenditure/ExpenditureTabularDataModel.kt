/*
 * One expenditure table row from JSON: vehicle, category, expense type, amount and date; each
 * field is nullable, so a missing key yields null.
 */
package com.alberia.alo.model.vts.vts_report.expenditure

import com.google.gson.annotations.SerializedName

data class ExpenditureTabularDataModel(
    @SerializedName("vehicleName")
    val vehicleName: String?,
    @SerializedName("vehicleType")
    val vehicleType: String?,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("expenseType")
    val expenseType: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("expenseDate")
    val expenseDate: String?
)
