package com.alberia.alo.model.tracker

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationAttribute(
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("locationTime") val locationTime: String?,
    @SerializedName("ignition") val ignition: Boolean?,
    @SerializedName("motion") val motion: Boolean?,
    @SerializedName("speed") val speed: Double?,
    @SerializedName("power") val power: Double?,
    @SerializedName("batteryLevel") val batteryLevel: Double?,
    @SerializedName("eventStatus") val eventStatus: String?,
    @SerializedName("course") val course: Double? = null
) : Parcelable
