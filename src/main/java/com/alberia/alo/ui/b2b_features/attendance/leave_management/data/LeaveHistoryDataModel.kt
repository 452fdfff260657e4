/*
 * Holds one page of leave-history results, with paging counters and the entries on that page.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import com.google.gson.annotations.SerializedName

/**
 * Only remainingItems and items are public; the six private counters are set by Gson and seen only
 * by the generated data-class members.
 */
data class LeaveHistoryDataModel(
    @SerializedName("totalItems")
    private var totalItems: Long?,
    @SerializedName("totalPage")
    private var totalPage: Long?,
    @SerializedName("perPage")
    private var perPage: Long?,
    @SerializedName("currentPage")
    private var currentPage: Long?,
    @SerializedName("nextPage")
    private var nextPage: Long?,
    @SerializedName("prevPage")
    private var prevPage: Long?,
    @SerializedName("remainingItems")
    val remainingItems: Long?,
    @SerializedName("items")
    val items: List<LeaveHistoryDataItemModel>
)
