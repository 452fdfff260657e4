/*
 * Request body serialized by Gson for the expenditure table, carrying a list of device ids, a
 * start and end time string, and a category.
 */
package com.alberia.alo.model.vts.vts_report.expenditure

import com.google.gson.annotations.SerializedName

class ExpenditureTabularRequestModel(
    @field:SerializedName("deviceId") val deviceId: ArrayList<Long>,
    @field:SerializedName("startTime") val startTime: String,
    @field:SerializedName("endTime") val endTime: String,
    @field:SerializedName("category") val category: String
)
