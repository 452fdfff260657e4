/*
 * Holds the code and admin number Gson reads from an admin-check reply.
 */
package com.alberia.alo.model.tracker.tracker_devices

import com.google.gson.annotations.SerializedName

data class TrackerAdminCheckResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("admin_number")
    val admin_number: String)
