/*
 * Holds a device status summary parsed from JSON by Gson: total, online, offline, safe and unsafe
 * counts, a category, and an expired-device count.
 */
package com.alberia.alo.model.device

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the payload is left null; engineOff and moving
 * are kept as strings, not counts.
 */
data class DeviceCurrentStatusDataModelWithExp(
    @SerializedName("total")
    val total: Long?,

    @SerializedName("online")
    val online: Long?,

    @SerializedName("offline")
    val offline: Long?,

    @SerializedName("safe")
    val safe: Long?,

    @SerializedName("unsafe")
    val unsafe: Long?,

    @SerializedName("deviceCategory")
    val deviceCategory: String?,

    @SerializedName("engineOff")
    val engineOff: String?,

    @SerializedName("moving")
    val moving: String?,

    @SerializedName("expiredCount")
    val expiredCount:Int?

)
