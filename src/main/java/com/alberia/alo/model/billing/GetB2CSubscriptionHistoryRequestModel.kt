/*
 * Gson request body filtering subscription history by device category, subcategory and a
 * start-to-end date range.
 */
package com.alberia.alo.model.billing

import com.google.gson.annotations.SerializedName

data class GetB2CSubscriptionHistoryRequestModel(
    @SerializedName("deviceSubCategory") val deviceSubCategory: String,
    @SerializedName("deviceCategory") val deviceCategory: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String
)
