/*
 * Request body that Gson writes under the JSON keys vtsSim and command.
 */
package com.alberia.alo.model.tracker.audio_listen

import com.google.gson.annotations.SerializedName

data class AudioListenActionRequestModel(
    @SerializedName("vtsSim") val vtsSim: String,
    @SerializedName("command") val command: String
)
