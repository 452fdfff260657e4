/*
 * Holds the code and message Gson reads from an admin-add reply.
 */
package com.alberia.alo.model.tracker.tracker_devices

import com.google.gson.annotations.SerializedName

data class TrackerAdminAddResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String)
