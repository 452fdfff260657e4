package com.alberia.alo.model.vts.vehicle

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleModel(
	@field:SerializedName("id")
	val id: String,
	@field:SerializedName("deviceName")
	val deviceName: String?,
	@field:SerializedName("deviceCategory")
	val deviceCategory: String?,
	@field:SerializedName("deviceSubCategory")
	val deviceSubCategory: String?,
	@field:SerializedName("vehicleNo")
	val vehicleNo: String?,
	@field:SerializedName("vehicleType")
	val vehicleType: String?,
	@field:SerializedName("vtsSim")
	val vtsSim: String?,
	@field:SerializedName("vehicleBuildYear")
	val vehicleBuildYear: String?,
	@field:SerializedName("vehicleFuelCapacity")
	val vehicleFuelCapacity: String?,
	@field:SerializedName("driverId")
	val driverId: String?,
	@field:SerializedName("driverName")
	val driverName: String?,
	@field:SerializedName("paperId")
	val paperId: String?,
	@field:SerializedName("vehicleAddress")
	val vehicleAddress: String?,
	@field:SerializedName("vehicleFuelConversion")
	val vehicleFuelConversion: String?,
	@field:SerializedName("vehicleEstimatedMileage")
	val vehicleEstimatedMileage: String?,
	@field:SerializedName("vehicleOwnershipType")
	val vehicleOwnershipType: String?,
	@field:SerializedName("vehiclePurchaseDate")
	val vehiclePurchaseDate: String?,
	@field:SerializedName("vehicleChassisNumber")
	val vehicleChassisNumber: String?,
	@field:SerializedName("vehicleEngineNumber")
	val vehicleEngineNumber: String?,
	@field:SerializedName("installationDate")
	val installationDate: String?,
	@field:SerializedName("vehicleWarrantyExpiredDt")
	val vehicleWarrantyExpiredDt: String?,
	@field:SerializedName("vehicleColor")
	val vehicleColor: String?,
	@field:SerializedName("vehicleBodyType")
	val vehicleBodyType: String?,
	@field:SerializedName("engineLockStatus")
	val engineLockStatus: Boolean?,
	@field:SerializedName("voiceEnableStatus")
	val voiceEnableStatus: Boolean?,
	@field:SerializedName("isRemoteEngineLockPinSet")
	val isRemoteEngineLockPinSet: Boolean?
) : Parcelable
