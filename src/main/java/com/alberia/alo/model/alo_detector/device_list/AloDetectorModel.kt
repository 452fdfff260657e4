package com.alberia.alo.model.alo_detector.device_list

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AloDetectorModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("deviceName")
    val deviceName: String?,
    @SerializedName("deviceCategory")
    val deviceCategory: String?,
    @SerializedName("deviceSubCategory")
    val deviceSubCategory: String?,
    @SerializedName("vehicleType")
    val vehicleType: String?,
    @SerializedName("attachedAssetName")
    val attachedAssetName: String?
) : Parcelable
