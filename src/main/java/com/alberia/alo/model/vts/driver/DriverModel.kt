/*
 * Holds one driver's record as Gson reads it from JSON, with each property bound to the key named
 * in its @SerializedName, and lets that record travel between Android components as a Parcelable.
 * Only id and userId are non-nullable Long values. Every other field is nullable, including dates,
 * ratingPoint and the flags, which are kept as raw strings or Booleans. files carries the driver's
 * attached FilesDataModel entries.
 */
package com.alberia.alo.model.vts.driver

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.FilesDataModel
import java.util.ArrayList
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize builds the parcel writing and reading from the primary constructor's properties. A
 * property added there is therefore parcelled with no extra code, but its type must be one
 * Parcelize can write. As a data class, equality compares every field, including the files list.
 */
@Parcelize
data class DriverModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("bloodGroup")
    val bloodGroup: String?,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("designation")
    val designation: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("deviceImei")
    val deviceImei: String?,
    @SerializedName("deviceModel")
    val deviceModel: String?,
    @SerializedName("deviceName")
    val deviceName: String?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("isAssigned")
    val isAssigned: Boolean?,
    @SerializedName("joinDate")
    val joinDate: String?,
    @SerializedName("licenseExpiredDate")
    val licenseExpiredDate: String?,
    @SerializedName("licenseIssueDate")
    val licenseIssueDate: String?,
    @SerializedName("licenseNo")
    val licenseNo: String?,
    @SerializedName("licenseType")
    val licenseType: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("motherName")
    val motherName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nid")
    val nid: String?,
    @SerializedName("permanentAddress")
    val permanentAddress: String?,
    @SerializedName("presentAddress")
    val presentAddress: String?,
    @SerializedName("ratingPoint")
    val ratingPoint: String?,
    @SerializedName("religion")
    val religion: String?,
    @SerializedName("reportManagerId")
    val reportManagerId: String?,
    @SerializedName("reportManagerName")
    val reportManagerName: String?,
    @SerializedName("spouseName")
    val spouseName: String?,
    @SerializedName("userType")
    val userType: String?,
    @SerializedName("additionalNote")
    val additionalNote: String?,
    @SerializedName("files")
    val files: ArrayList<FilesDataModel>?,
) : Parcelable
