/*
 * Holds one device as Gson reads it from JSON, joining its identity, SIM and vehicle details with
 * its data pack, expiry dates and account balances in one immutable record. Each property is bound
 * to its JSON key by @SerializedName, so a Kotlin property can be renamed without changing the
 * wire format.
 */
package com.alberia.alo.model.billing

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "id" fills deviceId. Only deviceId and userId are non-nullable. All balances, the
 * credit limit and the pack prices arrive as strings that callers must parse; price is the only
 * Double.
 */
data class DeviceListWithDataBalanceModel(
    @SerializedName("id") val deviceId: Long,
    @SerializedName("userId") val userId: Long,
    @SerializedName("imei") val imei: String?,
    @SerializedName("deviceName") val deviceName: String?,
    @SerializedName("deviceCategory") val deviceCategory: String?,
    @SerializedName("deviceSubCategory") val deviceSubCategory: String?,
    @SerializedName("driverName") val driverName: String?,
    @SerializedName("expiredDt") val expiredDt: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("vtsSim") val vtsSim: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("vehicleType") val vehicleType: String?,
    @SerializedName("dataPackName") val dataPackName: String?,
    @SerializedName("availableData") val availableData: String?,
    @SerializedName("datePackExpiryDate") val datePackExpiryDate: String?,
    @SerializedName("daPrimaryId") val daPrimaryId: String?,
    @SerializedName("daPrimaryName") val daPrimaryName: String?,
    @SerializedName("daPrimaryPrice") val daPrimaryPrice: String?,
    @SerializedName("daSecondaryId") val daSecondaryId: String?,
    @SerializedName("daSecondaryName") val daSecondaryName: String?,
    @SerializedName("daSecondaryPrice") val daSecondaryPrice: String?,
    @SerializedName("creditLimit") val creditLimit: String?,
    @SerializedName("mainBalance") val mainBalance: String?,
    @SerializedName("simType") val simType: String?
)
