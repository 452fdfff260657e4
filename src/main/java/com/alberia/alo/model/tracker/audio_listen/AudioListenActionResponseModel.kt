/*
 * Audio-listen reply that Gson reads into the shared ResponseHeader plus a message that may be
 * null.
 */
package com.alberia.alo.model.tracker.audio_listen

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class AudioListenActionResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("message") val message: String?
)
