/*
 * Gson-mapped pair of a device sub-category name and its device count.
 */
package com.alberia.alo.model.device

import com.google.gson.annotations.SerializedName

data class DeviceSubCategorySimTypeGroupModel(
    @SerializedName("deviceSubCategory")
    val deviceSubCategory: String,
    @SerializedName("deviceCount")
    val deviceCount: Long
)
