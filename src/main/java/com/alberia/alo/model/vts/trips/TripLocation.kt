/*
 * Holds one recorded point of a trip as Gson reads it from JSON, and is Parcelable so it can
 * travel in an Android Bundle or Intent.
 */
package com.alberia.alo.model.vts.trips

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each uppercase property takes the lowercase JSON key named in its annotation; only position and
 * time are non-null, and numeric readings stay strings.
 */
@Parcelize
data class TripLocation(
    @SerializedName("latitude") val LATITUDE: String,
    @SerializedName("longitude") val LONGITUDE: String,
    @SerializedName("locationTime") val LOCATION_TIME: String,
    @SerializedName("ignition") val IGNITION: Int?,
    @SerializedName("motion") val MOTION: Boolean?,
    @SerializedName("speed") val SPEED: String?,
    @SerializedName("haltTime") val HALTTIME: String?,
    @SerializedName("idleTime") val IDLETIME: String?,
    @SerializedName("tripFuel") val TRIP_FUEL: String?,
    @SerializedName("tripOdometer") val TRIP_ODOMETER: String?,
) : Parcelable
