/*
 * Describes one place log entry read from JSON by Gson, with every field nullable so missing keys
 * leave nulls.
 */
package com.alberia.alo.model.alo_circle.places

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlacesLogModel(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("poiName")
    val poiName: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("poiArea")
    val poiArea: String?,
    @SerializedName("poiTypeId")
    val poiTypeId: Long?,
    @SerializedName("createdAt")
    val createdAt: String?,
): Parcelable
