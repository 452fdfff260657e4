/*
 * Gson-serialized request body naming the FCM token and device id to remove.
 */
package com.alberia.alo.model.firebase

import com.google.gson.annotations.SerializedName

data class DeleteFCMTokenRequestModel(
    @SerializedName("fcmToken")
    val fcmToken: String,

    @SerializedName("deviceId")
    val deviceId: String
)
