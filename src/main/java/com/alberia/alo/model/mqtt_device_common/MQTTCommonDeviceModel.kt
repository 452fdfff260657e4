/*
 * Holds one device record as Gson reads it from JSON. Each property is bound to the key of the
 * same name by @SerializedName and declared nullable, so an absent key leaves null rather than a
 * default.
 */
package com.alberia.alo.model.mqtt_device_common

import com.google.gson.annotations.SerializedName

/**
 * Timestamps such as eventTime and installationDate stay raw strings with no parsing. Switch
 * labels sit in the fixed slots sw1Name to sw5Name, and data class equality compares every
 * property, nulls included.
 */
data class MQTTCommonDeviceModel(
    @SerializedName("deviceId") val deviceId: Long?,
    @SerializedName("userId") val userId: Long?,
    @SerializedName("deviceCategory") val deviceCategory: String?,
    @SerializedName("deviceSubCategory") val deviceSubCategory: String?,
    @SerializedName("deviceName") val deviceName: String?,
    @SerializedName("topic") val topic: String?,
    @SerializedName("mac") val mac: String?,
    @SerializedName("deviceType") val deviceType: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("switchType") val switchType: Long?,
    @SerializedName("sw1Name") val sw1Name: String?,
    @SerializedName("sw2Name") val sw2Name: String?,
    @SerializedName("sw3Name") val sw3Name: String?,
    @SerializedName("sw4Name") val sw4Name: String?,
    @SerializedName("sw5Name") val sw5Name: String?,
    @SerializedName("eventTime") val eventTime: String?,

    @SerializedName("installationStatus") val installationStatus: Boolean?,
    @SerializedName("heartbeat") val heartbeat: Boolean?,
    @SerializedName("isSafe") val isSafe: Boolean?,
    @SerializedName("installationDate") val installationDate: String?,

    )
