/*
 * Holds one page of a paged device list as Gson maps it from JSON by the annotated keys: nullable
 * paging counters plus the devices on that page.
 */
package com.alberia.alo.model.billing

import com.google.gson.annotations.SerializedName

data class DeviceListWithDataBalanceResponseDataModel(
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
    val items: List<DeviceListWithDataBalanceModel>
)
