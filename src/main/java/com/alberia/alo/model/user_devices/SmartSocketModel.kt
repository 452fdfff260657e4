/*
 * Holds one smart socket record that Gson fills from JSON, binding each property to the upper-case
 * key named in its @SerializedName; voltage, current, power and times stay strings.
 */
package com.alberia.alo.model.user_devices

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SmartSocketModel(
    @SerializedName("ID")
    val ID: Int,
    @SerializedName("DEVICE_NAME")
    val DEVICE_NAME: String,
    @SerializedName("TOPIC")
    val TOPIC: String,
    @SerializedName("STATUS")
    val STATUS: Int,
    @SerializedName("STATE")
    val STATE: Int,
    @SerializedName("TYPE")
    val TYPE: String,
    @SerializedName("CATEGORY")
    val CATEGORY: String,
    @SerializedName("USER_ID")
    val USER_ID: Int,
    @SerializedName("LIVE")
    val LIVE: Int,
    @SerializedName("TIME_STEMP")
    val TIME_STEMP: String,
    @SerializedName("VOLTAGE_INFO")
    val VOLTAGE_INFO: String,
    @SerializedName("CURRENT_INFO")
    val CURRENT_INFO: String,
    @SerializedName("POWER_INFO")
    val POWER_INFO: String,
    @SerializedName("UPDATE_TIME")
    val UPDATE_TIME: String
)
