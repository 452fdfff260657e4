/*
 * Holds one circle member's full details as parsed from JSON, each field bound to its key by
 * SerializedName, and made Parcelable by Parcelize so an instance can be passed in an Intent or
 * Bundle.
 */
package com.alberia.alo.model.alo_circle.members

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Tracking start, end and interval stay raw strings, so any parsing or validation is up to the
 * caller.
 */
@Parcelize
data class AloCircleMemberDetailsDataModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("parentUserId")
    val parentUserId: Long,
    @SerializedName("imei")
    val imei: String?,
    @SerializedName("contactNumber")
    val contactNumber: String?,
    @SerializedName("relation")
    val relation: String?,
    @SerializedName("firstCalibration")
    val firstCalibration: Boolean?,
    @SerializedName("memberName")
    val memberName: String?,
    @SerializedName("trackingStartTime")
    val trackingStartTime: String?,
    @SerializedName("trackingEndTime")
    val trackingEndTime: String?,
    @SerializedName("trackingInterval")
    val trackingInterval: String?,
    @SerializedName("emergencyContact")
    val emergencyContact: List<AloCircleEmergencyContactDataModel>?
) : Parcelable
