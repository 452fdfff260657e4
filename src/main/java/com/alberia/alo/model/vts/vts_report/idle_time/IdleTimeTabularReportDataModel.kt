/*
 * Holds the idle-period detail nested in IdleTimeTabularDataModel.reportData: duration, start and
 * end times, address and event date. All of these are nullable.
 */
package com.alberia.alo.model.vts.vts_report.idle_time

import com.google.gson.annotations.SerializedName

/**
 * eventDate reads the snake_case JSON key event_date, unlike the camelCase keys of the other
 * fields.
 */
data class IdleTimeTabularReportDataModel (
    @SerializedName("imei"              ) val imei     : String?,
    @SerializedName("duration"          ) val duration : Double?,
    @SerializedName("startTime"         ) val startTime: String?,
    @SerializedName("endTime"           ) val endTime  : String?,
    @SerializedName("address"           ) val address  : String?,
    @SerializedName("event_date"        ) val eventDate: String?
)
