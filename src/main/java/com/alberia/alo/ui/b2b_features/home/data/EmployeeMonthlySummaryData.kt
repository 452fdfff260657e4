/*
 * Holds working-day, on-time and late counts mapped by Gson. Each is nullable, so a missing JSON
 * key leaves it null.
 */
package com.alberia.alo.ui.b2b_features.home.data

import com.google.gson.annotations.SerializedName

data class EmployeeMonthlySummaryData(
    @SerializedName("totalWorkingDays")
    val totalWorkingDays: Long?,
    @SerializedName("onTime")
    val onTime: Long?,
    @SerializedName("onLate")
    val onLate: Long?
)
