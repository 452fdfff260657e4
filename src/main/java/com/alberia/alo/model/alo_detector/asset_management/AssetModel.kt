/*
 * Describes one asset with its owner and linked device, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.alberia.alo.model.alo_detector.asset_management

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetModel(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("userId")
    val userId: Long?,

    @SerializedName("additionalNote")
    val additionalNote: String?,

    @SerializedName("assetName")
    val assetName: String?,

    @SerializedName("companyId")
    val companyId: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("isAssigned")
    val isAssigned: Boolean?,

    @SerializedName("userType")
    val userType: String?,

    @SerializedName("deviceId")
    val deviceId: String?,

    @SerializedName("imei")
    val imei: String?,

    @SerializedName("deviceName")
    val deviceName: String?

): Parcelable
