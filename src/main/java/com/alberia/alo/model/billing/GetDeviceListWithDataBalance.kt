/*
 * Gson request body asking for one page of devices in a given subcategory, with perPage entries
 * per page.
 */
package com.alberia.alo.model.billing

import com.google.gson.annotations.SerializedName

data class GetDeviceListWithDataBalance(
    @SerializedName("deviceSubCategory")
    val deviceSubCategory: String,
    @SerializedName("perPage")
    val perPage: Long,
    @SerializedName("page")
    val page: Long
)
