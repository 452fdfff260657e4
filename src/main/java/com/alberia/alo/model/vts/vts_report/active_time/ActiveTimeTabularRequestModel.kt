/*
 * Gson request body for the tabular active-time report, with the same four serialized fields as
 * the graphical request.
 */
package com.alberia.alo.model.vts.vts_report.active_time

import com.google.gson.annotations.SerializedName

/**
 * deviceId is a list, so a single request can cover several devices.
 */
class ActiveTimeTabularRequestModel(
    @SerializedName("deviceId")
    val deviceId: ArrayList<Long>,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("category")
    val category: String
)
