/*
 * Counts the employee's leave requests by outcome (approved, pending, cancelled, rejected) plus a
 * total, each a nullable Long.
 */
package com.alberia.alo.ui.b2b_features.home.data

import com.google.gson.annotations.SerializedName

/**
 * Nothing here ties total to the other four counts; each value is kept exactly as sent.
 */
data class EmployeeLeaveStatusData(
    @SerializedName("approved") val approved: Long?,
    @SerializedName("pending") val pending: Long?,
    @SerializedName("total") val total: Long?,
    @SerializedName("cancelled") val cancelled: Long?,
    @SerializedName("rejected") val rejected: Long?
)
