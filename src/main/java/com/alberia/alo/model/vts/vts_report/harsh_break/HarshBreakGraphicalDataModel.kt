/*
 * One graphical data point mapped by Gson. Both fields are nullable, so a JSON key that is absent
 * leaves null.
 */
package com.alberia.alo.model.vts.vts_report.harsh_break

import com.google.gson.annotations.SerializedName

data class HarshBreakGraphicalDataModel(
        @SerializedName("date")
        val date: String?,
        @SerializedName("value")
        val value: Double?
)
