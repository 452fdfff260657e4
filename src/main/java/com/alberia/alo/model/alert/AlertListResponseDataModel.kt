/*
 * Holds one page of alerts parsed by Gson, with each paging counter nullable so an absent JSON key
 * comes through as null instead of a number.
 */
package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName

data class AlertListResponseDataModel(
    @SerializedName("totalItems") val totalItems: Long?,
    @SerializedName("totalPage") val totalPage: Long?,
    @SerializedName("perPage") val perPage: Long?,
    @SerializedName("currentPage") val currentPage: Long?,
    @SerializedName("nextPage") val nextPage: Long?,
    @SerializedName("prevPage") val prevPage: Long?,
    @SerializedName("remainingItems") val remainingItems: Long?,
    @SerializedName("items") val items: List<AlertModelAPI>
)
