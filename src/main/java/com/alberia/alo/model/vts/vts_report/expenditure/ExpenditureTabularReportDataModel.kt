/*
 * Per-imei expenditure row holding distance and fuelConsumed; Gson leaves any field null when its
 * key is absent.
 */
package com.alberia.alo.model.vts.vts_report.expenditure

import com.google.gson.annotations.SerializedName

data class ExpenditureTabularReportDataModel(
    @SerializedName("imei")
    val imei: String?,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("fuelConsumed")
    val fuelConsumed: Double?
)
