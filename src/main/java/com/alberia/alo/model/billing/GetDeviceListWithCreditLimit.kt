/*
 * Gson-serialized request body asking for one page of devices filtered by category and
 * subcategory, with perPage entries per page.
 */
package com.alberia.alo.model.billing

import com.google.gson.annotations.SerializedName

data class GetDeviceListWithCreditLimit(
    @SerializedName("deviceSubCategory")
    val deviceSubCategory: String,
    @SerializedName("deviceCategory")
    val deviceCategory: String,
    @SerializedName("perPage")
    val perPage: Long,
    @SerializedName("page")
    val page: Long
)
