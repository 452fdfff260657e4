/*
 * Holds one device record read by Gson, with each property bound to an upper-case JSON key through
 * its SerializedName annotation.
 */
package com.alberia.alo.model.user_devices

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so records with equal fields are not equal and get no copy or
 * generated toString; IS_ACTIVE is an Int flag, not a Boolean.
 */
class BLEModel(
    @SerializedName("ID")
    val ID: Int,
    @SerializedName("DEVICE_MAC")
    val DEVICE_MAC: String,
    @SerializedName("DEVICE_NAME")
    val DEVICE_NAME: String,
    @SerializedName("BATTERY_STATUS")
    val BATTERY_STATUS: Double,
    @SerializedName("IS_ACTIVE")
    val IS_ACTIVE: Int,
    @SerializedName("USER_ID")
    val USER_ID: String,
    @SerializedName("CREATION_DATE")
    val CREATION_DATE: String,
    @SerializedName("DEVICE_TYPE")
    val DEVICE_TYPE: String,
    @SerializedName("CATEGORY")
    val CATEGORY: String
)
