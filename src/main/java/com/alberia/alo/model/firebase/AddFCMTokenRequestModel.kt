/*
 * Gson-serialized request body pairing an FCM token with its platform and device id under matching
 * JSON keys.
 */
package com.alberia.alo.model.firebase

import com.google.gson.annotations.SerializedName

data class AddFCMTokenRequestModel(
    @SerializedName("fcmToken")
    val fcmToken: String,

    @SerializedName("platform")
    val platform: String,

    @SerializedName("deviceId")
    val deviceId: String
)
