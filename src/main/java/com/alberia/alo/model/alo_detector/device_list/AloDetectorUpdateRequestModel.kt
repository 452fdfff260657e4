/*
 * Carries one nullable vehicleName for Gson JSON serialization; Parcelable, so it can pass between
 * Android components.
 */
package com.alberia.alo.model.alo_detector.device_list

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AloDetectorUpdateRequestModel(
    @SerializedName("vehicleName")
    val vehicleName: String?
) : Parcelable
