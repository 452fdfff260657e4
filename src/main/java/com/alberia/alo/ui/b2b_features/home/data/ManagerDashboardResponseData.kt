/*
 * Pairs a team attendance summary with a pending leave-approval count. Both are nullable when keys
 * are absent.
 */
package com.alberia.alo.ui.b2b_features.home.data

import com.google.gson.annotations.SerializedName

data class ManagerDashboardResponseData(
    @SerializedName("teamSummary")
    val teamSummary: ManagerTeamSummaryData?,
    @SerializedName("pendingLeaveApproval")
    val pendingLeaveApproval: Long?
)
