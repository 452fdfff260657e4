package com.alberia.alo.model.appversion

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the version details of the mobile application.
 *
 * @property id The identifier of the app version record.
 * @property os The operating system of the device.
 * @property versionCode The numeric version code of the app.
 */
data class AppVersion(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("os")
    val os: String?,
    @SerializedName("versionCode")
    val versionCode: Int?
)
