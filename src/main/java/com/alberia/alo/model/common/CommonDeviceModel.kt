package com.alberia.alo.model.common

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "tbl_devices_common")
data class CommonDeviceModel(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "deviceId")
    @SerializedName("deviceId")
    val deviceId: Long,
    @ColumnInfo(name = "userId")
    @SerializedName("userId")
    val userId: Long,
    @ColumnInfo(name = "deviceCategory")
    @SerializedName("deviceCategory")
    val deviceCategory: String,
    @ColumnInfo(name = "deviceSubCategory")
    @SerializedName("deviceSubCategory")
    val deviceSubCategory: String,
    @ColumnInfo(name = "imeiMac")
    @SerializedName("imeiMac")
    val imeiMac: String?,
    @ColumnInfo(name = "topic")
    @SerializedName("topic")
    val topic: String?,
    @ColumnInfo(name = "deviceName")
    @SerializedName("deviceName")
    val deviceName: String?,
    @ColumnInfo(name = "vehicleNo")
    @SerializedName("vehicleNo")
    val vehicleNo: String?,
    @ColumnInfo(name = "customerName")
    @SerializedName("customerName")
    val customerName: String?,
    @ColumnInfo(name = "cellPhone")
    @SerializedName("cellPhone")
    val cellPhone: String?,
    @ColumnInfo(name = "userEmail")
    @SerializedName("userEmail")
    val userEmail: String?,
    @ColumnInfo(name = "status")
    @SerializedName("status")
    val status: Int?,
    @ColumnInfo(name = "live")
    @SerializedName("live")
    val live: Boolean?,
    @ColumnInfo(name = "vehicleType")
    @SerializedName("vehicleType")
    val vehicleType: String?,
    @ColumnInfo(name = "deviceAddDate")
    @SerializedName("deviceAddDate")
    val deviceAddDate: String?,
    @ColumnInfo(name = "packageType")
    @SerializedName("packageType")
    val packageType: String?,
    @ColumnInfo(name = "userType")
    @SerializedName("userType")
    val userType: String?,
    @ColumnInfo(name = "driverName")
    @SerializedName("driverName")
    val driverName: String?,
    @ColumnInfo(name = "driverMobile")
    @SerializedName("driverMobile")
    val driverMobile: String?,
    @ColumnInfo(name = "expiryDate")
    @SerializedName("expiryDate")
    val expiryDate: String?,
    @ColumnInfo(name = "price")
    @SerializedName("price")
    val price: Double?,
    @ColumnInfo(name = "autoRenewal")
    @SerializedName("autoRenewal")
    val autoRenewal: Boolean?,
    @ColumnInfo(name = "lastRenewalDate")
    @SerializedName("lastRenewalDate")
    val lastRenewalDate: String?,
    @ColumnInfo(name = "deactivationDate")
    @SerializedName("deactivationDate")
    val deactivationDate: String?,
    @ColumnInfo(name = "simType")
    @SerializedName("simType")
    val simType: String?,
    @ColumnInfo(name = "installationStatus")
    @SerializedName("installationStatus")
    val installationStatus: Boolean?,
    @ColumnInfo(name = "vtsSim")
    @SerializedName("vtsSim")
    val vtsSim: String?
) : Parcelable
