/*
 * Holds one trip row as Gson decodes it from JSON, with each property bound to the key named in
 * its SerializedName. Every field except alertCnt is nullable, so readers must handle null for
 * each of them. Coordinates and fuel figures stay as text, while distance, speed, power and
 * duration arrive as doubles.
 */
package com.alberia.alo.model.vts.trips

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so a row can be passed between Android components, which
 * also requires the nested vehicle type to be Parcelable.
 */
@Parcelize
data class TripListItemModel(
    @SerializedName("alertCnt") val alertCnt: Long,
    @SerializedName("startAddress") val startAddress: String?,
    @SerializedName("fuel") val fuel: String?,
    @SerializedName("endEventtime") val endEventtime: String?,
    @SerializedName("tripDistance") val tripDistance: Double?,
    @SerializedName("tripId") val tripId: String?,
    @SerializedName("startEventtime") val startEventtime: String?,
    @SerializedName("endLatitude") val endLatitude: String?,
    @SerializedName("avgSpeed") val avgSpeed: Double?,
    @SerializedName("startLatitude") val startLatitude: String?,
    @SerializedName("endLongitude") val endLongitude: String?,
    @SerializedName("power") val power: Double?,
    @SerializedName("startLongitude") val startLongitude: String?,
    @SerializedName("tripDuration") val tripDuration: Double?,
    @SerializedName("endAddress") val endAddress: String?,
    @SerializedName("fuelConsumption") val fuelConsumption: String?,
    @SerializedName("fuelMileage") val fuelMileage: String?,
    @SerializedName("vehicle") val vehicle: TripVehicleDeviceInfo?,
) : Parcelable
