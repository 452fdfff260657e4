package com.alberia.alo.model.vts.vts_report.collision

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class CollisionTabularRequestModel(
    @SerializedName("deviceId")
    val deviceId: ArrayList<Long>,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("category")
    val category: String
)
