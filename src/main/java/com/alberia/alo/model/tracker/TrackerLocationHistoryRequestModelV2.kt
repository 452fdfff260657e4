/*
 * Request body for a time range: Gson writes imei, startTime and endTime as strings, with no
 * formatting in this class.
 */
package com.alberia.alo.model.tracker

import com.google.gson.annotations.SerializedName

data class TrackerLocationHistoryRequestModelV2(

    @SerializedName("imei")
    val imei: String,

    @SerializedName("startTime")
    val startTime: String,

    @SerializedName("endTime")
    val endTime: String

)
