/*
 * Pairs a device IMEI with an admin number for Gson to serialize.
 */
package com.alberia.alo.model.tracker.tracker_devices

import com.google.gson.annotations.SerializedName

data class TrackerAdminRequest(
    @SerializedName("imei")
    val imei: String,
    @SerializedName("admin_number")
    val admin_number: String)
