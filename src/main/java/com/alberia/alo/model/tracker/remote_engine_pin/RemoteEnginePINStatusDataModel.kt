/*
 * Holds the nullable Boolean "status" read from JSON, so an absent key gives null rather than
 * false.
 */
package com.alberia.alo.model.tracker.remote_engine_pin

import com.google.gson.annotations.SerializedName

data class RemoteEnginePINStatusDataModel(
    @SerializedName("status")
    val status : Boolean?
)
