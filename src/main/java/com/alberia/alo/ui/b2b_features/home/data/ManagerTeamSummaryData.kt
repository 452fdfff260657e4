/*
 * Team-wide attendance totals parsed by Gson. Every total is nullable, so callers must handle a
 * missing count, not assume zero.
 */
package com.alberia.alo.ui.b2b_features.home.data

import com.google.gson.annotations.SerializedName

data class ManagerTeamSummaryData(
    @SerializedName("totalEmployee")
    val totalEmployee: Long?,
    @SerializedName("totalOnTime")
    val totalOnTime: Long?,
    @SerializedName("totalAbsent")
    val totalAbsent: Long?,
    @SerializedName("totalLate")
    val totalLate: Long?,
    @SerializedName("totalEarlyLeave")
    val totalEarlyLeave: Long?
)
