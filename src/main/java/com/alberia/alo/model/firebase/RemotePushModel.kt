/*
 * Maps a push message's required title and optional body from JSON.
 */
package com.alberia.alo.model.firebase

import com.google.gson.annotations.SerializedName

data class RemotePushModel(
    @SerializedName("body")
    val body : String?,

    @SerializedName("title")
    val title: String,
)
