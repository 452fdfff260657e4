/*
 * Gson-mapped point of a graphical active-time series: a date string paired with a nullable
 * numeric value.
 */
package com.alberia.alo.model.vts.vts_report.active_time

import com.google.gson.annotations.SerializedName

data class ActiveTimeGraphicalDataModel(
    @SerializedName("date")
    val date: String?,
    @SerializedName("value")
    val value: Double?
)
