/*
 * Describes the device, vehicle, driver and customer linked to a trip, read from JSON by Gson and
 * passed between Android components as a Parcelable.
 */
package com.alberia.alo.model.vts.trips

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only the two Long ids are non-null; every descriptive text field is nullable, so code showing
 * them must handle a missing value.
 */
@Parcelize
data class TripVehicleDeviceInfo(
    @SerializedName("id") val id: Long,
    @SerializedName("userId") val userId: Long,
    @SerializedName("imei") val imei: String?,
    @SerializedName("deviceName") val deviceName: String?,
    @SerializedName("vehicleNo") val vehicleNo: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("deviceCategory") val deviceCategory: String?,
    @SerializedName("deviceSubCategory") val deviceSubCategory: String?,
    @SerializedName("vehicleType") val vehicleType: String?,
    @SerializedName("driverName") val driverName: String?,
    @SerializedName("customerName") val customerName: String?
) : Parcelable
