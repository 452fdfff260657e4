/*
 * Gson request body for applying for leave: a numeric pay code id, plus the reason, leave type,
 * start and end date-times and year, all sent as strings under the same JSON keys as the property
 * names.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import com.google.gson.annotations.SerializedName

data class ApplyLeaveRequestModel(
    @SerializedName("payCodeId")
    val payCodeId: Long,
    @SerializedName("applyReason")
    val applyReason: String,
    @SerializedName("leaveType")
    val leaveType: String,
    @SerializedName("startDateTime")
    val startDateTime: String,
    @SerializedName("endDateTime")
    val endDateTime: String,
    @SerializedName("year")
    val year: String,
) {
    /**
     * Folds all six properties, the same set the generated equals compares, so equal requests
     * always hash alike; each step multiplies the running value by 31 before adding the next
     * field's hash, starting from applyReason.
     */
    override fun hashCode(): Int {
        var result = applyReason.hashCode()
        result = result * 31 + leaveType.hashCode()
        result = result * 31 + payCodeId.hashCode()
        result = result * 31 + startDateTime.hashCode()
        result = result * 31 + endDateTime.hashCode()
        result = result * 31 + year.hashCode()
        return result
    }

    /**
     * Prints all six fields, including the free-text reason, starting with applyReason rather than
     * in constructor order.
     */
    override fun toString(): String =
        "ApplyLeaveRequestModel(applyReason=$applyReason, leaveType=$leaveType, payCodeId=$payCodeId, " +
            "startDateTime=$startDateTime, endDateTime=$endDateTime, year=$year)"
}
