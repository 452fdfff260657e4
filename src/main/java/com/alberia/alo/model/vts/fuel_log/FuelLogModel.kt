/*
 * Carries one fuel log record decoded by Gson, with each property bound to its JSON key through
 * SerializedName, and can be passed between Android components as a Parcelable; only id and
 * fuelTypeName are declared non-null.
 */
package com.alberia.alo.model.vts.fuel_log

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, so any new constructor
 * property is parceled too.
 */
@Parcelize
data class FuelLogModel(
    @SerializedName("id") val id: Long,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("driverMobile") val driverMobile: String?,
    @SerializedName("driverName") val driverName: String?,
    @SerializedName("fuelTypeName") val fuelTypeName: String,
    @SerializedName("model") val model: String?,
    @SerializedName("odometerReading") val odometerReading: Double?,
    @SerializedName("ratePerLitre") val ratePerLitre: Double?,
    @SerializedName("totalPriceBdt") val totalPriceBdt: Double?,
    @SerializedName("vehicleType") val vehicleType: String?,
    @SerializedName("volumnInLitre") val volumnInLitre: Double?,
    @SerializedName("vehicleName") val vehicleName: String?,
    @SerializedName("deviceId") val deviceId: String?
) : Parcelable
