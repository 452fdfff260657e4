package com.alberia.alo.model.tracker

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackerDeviceCurrentAttribute(
    @SerializedName("id") val id: Long,
    @SerializedName("deviceName") val deviceName: String?,
    @SerializedName("deviceCategory") val deviceCategory: String?,
    @SerializedName("deviceSubCategory") val deviceSubCategory: String?,
    @SerializedName("vehicleType") val vehicleType: String?,
    @SerializedName("vehicleNo") val vehicleNo: String?,
    @SerializedName("cellPhone") val cellPhone: String?,
    @SerializedName("driverId") val driverId: Long?,
    @SerializedName("driverName") val driverName: String?,
    @SerializedName("driverMobileNo") val driverMobileNo: String?,
    @SerializedName("attachedAssetName") val attachedAssetName: String?,
    @SerializedName("rpm") val rpm: String?,
    @SerializedName("coolantTemp") val coolantTemp: String?,
    @SerializedName("location") val location: LocationAttribute?
) : Parcelable
