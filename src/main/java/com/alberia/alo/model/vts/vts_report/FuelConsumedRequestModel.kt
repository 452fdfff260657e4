package com.alberia.alo.model.vts.vts_report

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class FuelConsumedRequestModel(
    @SerializedName("deviceId")
    val deviceIds: ArrayList<Long>,
    @SerializedName("startTime")
    val startDate: String,
    @SerializedName("endTime")
    val endDate: String,
    @SerializedName("category")
    val deviceCategory: String
)
