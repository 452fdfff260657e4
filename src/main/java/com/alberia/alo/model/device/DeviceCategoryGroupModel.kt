/*
 * Pairs a category name with its device count, read by Gson from JSON.
 */
package com.alberia.alo.model.device

import com.google.gson.annotations.SerializedName

data class DeviceCategoryGroupModel(
    @SerializedName("deviceCategory")
    val deviceCategory: String,
    @SerializedName("deviceCount")
    val deviceCount: Long
)
