/*
 * Carries only the device IMEI, serialized by Gson under the key imei.
 */
package com.alberia.alo.model.tracker.tracker_devices

import com.google.gson.annotations.SerializedName

data class TrackerRebootRequest(
    @SerializedName("imei")
    val imei: String)
