/*
 * One expenditure chart point from JSON; date and value are null when their keys are absent.
 */
package com.alberia.alo.model.vts.vts_report.expenditure

import com.google.gson.annotations.SerializedName

data class ExpenditureGraphicalDataModel(
    @SerializedName("date")
    val date: String?,
    @SerializedName("value")
    val value: Double?
)
