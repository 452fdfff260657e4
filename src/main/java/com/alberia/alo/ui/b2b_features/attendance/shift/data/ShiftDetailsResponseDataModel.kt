/*
 * Holds one day of shift data parsed by Gson. The row adapter shows "--" for any missing string
 * and treats a null isWeekend as a working day.
 */
package com.alberia.alo.ui.b2b_features.attendance.shift.data

import com.google.gson.annotations.SerializedName

data class ShiftDetailsResponseDataModel(
    @SerializedName("inTime")
    val inTime: String?,
    @SerializedName("outTime")
    val outTime: String?,
    @SerializedName("workingHour")
    val workingHour: String?,
    @SerializedName("weekday")
    val weekday: String?,
    @SerializedName("isWeekend")
    val isWeekend: Boolean?
)
