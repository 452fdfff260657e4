/*
 * Gson reads one excessive-idling report row from JSON: imei, occurrence and duration, each left
 * null when its key is absent.
 */
package com.alberia.alo.model.vts.vts_report.excessive_idling

import com.google.gson.annotations.SerializedName

data class ExcessiveIdlingTabularReportDataModel(
    @SerializedName("imei")
    val imei: String?,
    @SerializedName("occurrence")
    val occurrence: Double?,
    @SerializedName("duration")
    val duration: Double?
)
