package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import com.google.gson.annotations.SerializedName

/**
 * Data model for "Out of Office Management" - List of Out of Office History
 */
data class OutOfOfficeHistoryDataModel(
    @SerializedName("totalItems") val totalItems: Long?,
    @SerializedName("totalPage") val totalPage: Long?,
    @SerializedName("perPage") val perPage: Long?,
    @SerializedName("currentPage") val currentPage: Long?,
    @SerializedName("nextPage") val nextPage: Long?,
    @SerializedName("prevPage") val prevPage: Long?,
    @SerializedName("remainingItems") val remainingItems: Long?,
    @SerializedName("items") val items: List<OutOfOfficeHistoryDataItemModel>,
)
