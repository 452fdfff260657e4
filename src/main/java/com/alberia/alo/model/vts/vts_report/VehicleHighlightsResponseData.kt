/*
 * Holds the highlight figures of a vehicle report as Gson decodes them from JSON, filling each
 * field from the key named in its SerializedName annotation.
 */
package com.alberia.alo.model.vts.vts_report

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON stays null and readers must check it.
 * The first five values are Double and the rest are whole-number Long values.
 */
data class VehicleHighlightsResponseData(
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("fuelConsumed")
    val fuelConsumed: Double?,
    @SerializedName("activeTime")
    val activeTime: Double?,
    @SerializedName("fuelMileage")
    val fuelMileage: Double?,
    @SerializedName("avgSpeed")
    val avgSpeed: Double?,
    @SerializedName("stops")
    val stops: Long?,
    @SerializedName("door")
    val door: Long?,
    @SerializedName("displacement")
    val displacement: Long?,
    @SerializedName("vibration")
    val vibration: Long?,
    @SerializedName("deviceUnplugged")
    val deviceUnplugged: Long?,
    @SerializedName("overSpeeding")
    val overSpeeding: Long?,
    @SerializedName("harshDriving")
    val harshDriving: Long?
)
