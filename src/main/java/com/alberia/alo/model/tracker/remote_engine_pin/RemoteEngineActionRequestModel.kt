/*
 * Carries the device id and PIN as strings along with a lock flag, and Gson serializes each under
 * its matching JSON key.
 */
package com.alberia.alo.model.tracker.remote_engine_pin

import com.google.gson.annotations.SerializedName

data class RemoteEngineActionRequestModel(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("pin")
    val pin: String,
    @SerializedName("lock")
    val lock: Boolean
)
