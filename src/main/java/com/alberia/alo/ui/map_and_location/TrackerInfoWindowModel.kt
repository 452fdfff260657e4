/*
 * Immutable holder pairing a map position with a tracker's time, name, category and optional
 * readings.
 */
package com.alberia.alo.ui.map_and_location

import com.google.android.gms.maps.model.LatLng

data class TrackerInfoWindowModel(
    val time: String,
    val latLng: LatLng,
    val ignition: Boolean?,
    val speed: String?,
    val category: String,
    val deviceName: String,
    val power: Double?,
    val batteryLevel: Double?,
)
