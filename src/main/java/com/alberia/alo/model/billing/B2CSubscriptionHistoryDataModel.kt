/*
 * Gson-mapped entry of subscription history, linking user, company and device details to a data
 * pack, its price, subscription type and subscription date.
 */
package com.alberia.alo.model.billing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class B2CSubscriptionHistoryDataModel(
    @SerializedName("userId") val userId: Long?,
    @SerializedName("customerName") val customerName: String?,
    @SerializedName("companyId") val companyId: Long?,
    @SerializedName("companyName") val companyName: String?,
    @SerializedName("deviceId") val deviceId: Long?,
    @SerializedName("deviceName") val deviceName: String?,
    @SerializedName("deviceCategory") val deviceCategory: String?,
    @SerializedName("deviceSubCategory")  val deviceSubCategory: String?,
    @SerializedName("dataPackName") val dataPackName  : String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("subscriptionType") val subscriptionType : String?,
    @SerializedName("vtsSim") val vtsSim: String?,
    @SerializedName("subscriptionDt") val subscriptionDt: String?,
    @SerializedName("vehicleType") val vehicleType: String?

)
