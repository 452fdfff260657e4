/*
 * Holds a reply code and the list of Device entries Gson parses.
 */
package com.alberia.alo.model.tracker.tracker_devices

import com.google.gson.annotations.SerializedName

data class TrackerDevicesModel(
    @SerializedName("code")
    val code: Int,
    @SerializedName("devices")
    val devices: List<Device>)
