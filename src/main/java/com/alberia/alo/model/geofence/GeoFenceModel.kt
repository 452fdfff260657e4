/*
 * Geofence record that Gson reads from JSON and that the Parcelize plugin makes passable between
 * Android components as a Parcelable.
 */
package com.alberia.alo.model.geofence

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * SerializedName maps each uppercase property to its camelCase JSON key, and the speed limit is
 * held here as a String, unlike the Double used in the response attribute model.
 */
@Keep
@Parcelize
data class GeoFenceModel (
    @SerializedName("id") val ID: Long,
    @SerializedName("userId") val USER_ID: Int,
    @SerializedName("gTypeId") val G_TYPE_ID: Int,
    @SerializedName("trackerGId") val TRACKER_G_ID: Int,
    @SerializedName("imei") val IMEI : String?,
    @SerializedName("gName") val G_NAME : String?,
    @SerializedName("gArea") val G_AREA : String,
    @SerializedName("color") val COLOR: String?,
    @SerializedName("speedlimit") val SPEEDLIMIT: String,
    @SerializedName("calenderid") val CALENDERID: Int,
    @SerializedName("description") val DESCRIPTION : String?,
    @SerializedName("deviceId") val DEVICE_ID : Long?,
    @SerializedName("vehicleCount") val VEHICLE_COUNT : Long?
) : Parcelable
