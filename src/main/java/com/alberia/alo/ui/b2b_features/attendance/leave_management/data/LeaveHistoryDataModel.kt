package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import com.google.gson.annotations.SerializedName

data class LeaveHistoryDataModel(
    @SerializedName("totalItems")
    val totalItems: Long?,
    @SerializedName("totalPage")
    val totalPage: Long?,
    @SerializedName("perPage")
    val perPage: Long?,
    @SerializedName("currentPage")
    val currentPage: Long?,
    @SerializedName("nextPage")
    val nextPage: Long?,
    @SerializedName("prevPage")
    val prevPage: Long?,
    @SerializedName("remainingItems")
    val remainingItems: Long?,
    @SerializedName("items")
    val items: List<LeaveHistoryDataItemModel>
)
