/*
 * One page of geofence report entries, with paging counters for totals, page size, current, next
 * and previous pages, and remaining items.
 */
package com.alberia.alo.model.vts.vts_report.geofence

import com.google.gson.annotations.SerializedName

/**
 * Each counter is a nullable Long, so absent paging keys stay null, while items is non-nullable
 * and holds this page's GeoFenceReportDataItemModel rows.
 */
data class GeoFenceReportResponseResponseDataModel(
    @field:SerializedName("totalItems")
    val totalItems: Long?,

    @field:SerializedName("totalPage")
    val totalPage: Long?,

    @field:SerializedName("perPage")
    val perPage: Long?,

    @field:SerializedName("currentPage")
    val currentPage: Long?,

    @field:SerializedName("nextPage")
    val nextPage: Long?,

    @field:SerializedName("prevPage")
    val prevPage:Long?,

    @field:SerializedName("remainingItems")
    val remainingItems: Long?,

    @field:SerializedName("items")
    val items: List<GeoFenceReportDataItemModel>
)
