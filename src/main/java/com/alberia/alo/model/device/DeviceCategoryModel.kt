/*
 * Per-category device totals read by Gson: total, online and offline counts, with a display name
 * and the category key.
 */
package com.alberia.alo.model.device

import com.google.gson.annotations.SerializedName

data class DeviceCategoryModel(
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("online")
    val online: Int,
    @SerializedName("offline")
    val offline: Int,
    @SerializedName("showAbleName")
    val showAbleName: String,
    @SerializedName("categoryName")
    val categoryName: String
)
