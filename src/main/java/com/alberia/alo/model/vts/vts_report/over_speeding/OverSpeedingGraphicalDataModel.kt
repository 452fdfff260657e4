/*
 * Over speeding graph point; either field stays null if the JSON omits it.
 */
package com.alberia.alo.model.vts.vts_report.over_speeding

import com.google.gson.annotations.SerializedName

data class OverSpeedingGraphicalDataModel(
    @SerializedName("date")
    val date: String?,

    @SerializedName("value")
    val value: Double?
)
