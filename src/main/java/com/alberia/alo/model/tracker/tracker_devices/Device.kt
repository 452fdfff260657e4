/*
 * Holds one tracked device as Gson reads it, each JSON key named by its SerializedName; the nested
 * Location carries its coordinates as strings, not numbers.
 */
package com.alberia.alo.model.tracker.tracker_devices

import com.google.gson.annotations.SerializedName

data class Device(
    @SerializedName("ID")
    val ID: Int,
    @SerializedName("NAME")
    val NAME: String,
    @SerializedName("OFFLINE_TRACKING")
    val OFFLINE_TRACKING: Int,
    @SerializedName("STATUS")
    val STATUS: Int,
    @SerializedName("CATEGORY")
    val CATEGORY: String,
    @SerializedName("TYPE")
    val TYPE: String,
    @SerializedName("USER_ID")
    val USER_ID: Int,
    @SerializedName("location")
    val location: Location)
