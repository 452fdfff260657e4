/*
 * Wraps one page of approval history entries together with the paging counters that arrive
 * alongside them.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a reply without an items key can leave this non-null list
 * null at runtime.
 */
data class OutOfOfficeApprovalHistoryDataModel(
    @SerializedName("totalItems")
    var totalItems: Long?,
    @SerializedName("totalPage")
    var totalPage: Long?,
    @SerializedName("perPage")
    var perPage: Long?,
    @SerializedName("currentPage")
    var currentPage: Long?,
    @SerializedName("nextPage")
    var nextPage: Long?,
    @SerializedName("prevPage")
    var prevPage: Long?,
    @SerializedName("remainingItems")
    var remainingItems: Long?,
    @SerializedName("items")
    var items: List<OutOfOfficeApprovalHistoryDataItemModel>
)
