/*
 * One date/value point of a report series; each field is nullable, so callers must handle a null
 * date or value.
 */
package com.alberia.alo.model.vts.vts_report

import com.google.gson.annotations.SerializedName

data class CommonBarChartTypeAPIDataModel(
    @SerializedName("date")
    val date: String?,

    @SerializedName("value")
    val value: Double?
)
