/*
 * Gson-mapped, Parcelable tracker position sample; @Parcelize generates the Parcel code so a
 * Location can be passed between Android components.
 */
package com.alberia.alo.model.tracker

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    @SerializedName("latitude") val LATITUDE: String,
    @SerializedName("longitude") val LONGITUDE: String,
    @SerializedName("locationTime") val LOCATION_TIME: String,
    @SerializedName("ignition") val IGNITION : Boolean?,
    @SerializedName("motion") val MOTION : Boolean?,
    @SerializedName("speed") val SPEED : String?,
    @SerializedName("haltTime") val HALTTIME : String?,
    @SerializedName("idleTime") val IDLETIME : String?,
    @SerializedName("power") val power: Double?,
    @SerializedName("batteryLevel") val batteryLevel: Double?
) :
    Parcelable
