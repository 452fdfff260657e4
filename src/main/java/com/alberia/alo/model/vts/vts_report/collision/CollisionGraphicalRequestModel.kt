package com.alberia.alo.model.vts.vts_report.collision

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class CollisionGraphicalRequestModel(
    @SerializedName("deviceId")
    val deviceIdList: ArrayList<Long>,
    @SerializedName("startTime")
    val startDate: String,
    @SerializedName("endTime")
    val endDate: String,
    @SerializedName("category")
    val deviceCategory: String
)
