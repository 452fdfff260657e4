/*
 * Holds a device position, with latitude and longitude kept as strings.
 */
package com.alberia.alo.model.tracker.tracker_devices

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("LATITUDE")
    val LATITUDE: String,
    @SerializedName("LONGITUDE")
    val LONGITUDE: String)
