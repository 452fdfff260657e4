/*
 * Holds one point of the graphical idle-time data, read by Gson: a date string and a nullable
 * number.
 */
package com.alberia.alo.model.vts.vts_report.idle_time

import com.google.gson.annotations.SerializedName

data class IdleTimeGraphicalDataModel (
    @SerializedName("date"             ) val date             : String?,
    @SerializedName("value"            ) val value            : Double?
)
