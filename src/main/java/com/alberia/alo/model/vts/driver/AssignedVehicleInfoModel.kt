/*
 * Describes one vehicle assignment, which Gson fills from the JSON keys named in each
 * SerializedName.
 */
package com.alberia.alo.model.vts.driver

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can travel in a Bundle; only deviceId is
 * non-nullable.
 */
@Parcelize
data class AssignedVehicleInfoModel(
    @SerializedName("deviceId")
    val deviceId: Long,

    @SerializedName("vehicleType")
    val vehicleType: String?,

    @SerializedName("deviceName")
    val deviceName: String?,

    @SerializedName("vehicleNo")
    val vehicleNo: String?,

    @SerializedName("assignedAt")
    val assignedAt: String?,

    @SerializedName("releasedAt")
    val releasedAt: String?
) : Parcelable
