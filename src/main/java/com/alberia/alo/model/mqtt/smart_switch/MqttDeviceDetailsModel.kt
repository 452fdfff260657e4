/*
 * Holds one device record decoded from JSON by Gson, with each key bound through its
 * SerializedName annotation, so the Kotlin properties can be renamed without changing the wire
 * format. Every property is a mutable var, so callers can update the record in place after
 * parsing.
 */
package com.alberia.alo.model.mqtt.smart_switch

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, because there is no no-argument one, so
 * a missing deviceId or userId becomes 0 instead of causing an error. Equality and copy() cover
 * all properties, including the four switch names and states.
 */
data class MqttDeviceDetailsModel(
    @SerializedName("deviceId")
    var deviceId: Long,

    @SerializedName("userId")
    var userId: Long,

    @SerializedName("deviceName")
    var deviceName: String?,

    @SerializedName("deviceCategory")
    var deviceCategory: String?,

    @SerializedName("deviceSubCategory")
    var deviceSubCategory: String?,

    @SerializedName("mac")
    var mac: String?,

    @SerializedName("topic")
    var topic: String?,

    @SerializedName("switchType")
    var switchType: Int?,

    @SerializedName("sw1Name")
    var sw1Name: String?,

    @SerializedName("sw2Name")
    var sw2Name: String?,

    @SerializedName("sw3Name")
    var sw3Name: String?,

    @SerializedName("sw4Name")
    var sw4Name: String?,

    @SerializedName("sw1")
    var sw1: String?,

    @SerializedName("sw2")
    var sw2: String?,

    @SerializedName("sw3")
    var sw3: String?,

    @SerializedName("sw4")
    var sw4: String?,

    @SerializedName("eventTime")
    var eventTime: String?,

    @SerializedName("location")
    var location: String?,

    @SerializedName("deviceType")
    var deviceType: String?,

    @SerializedName("hth")
    var hth: String?,

    @SerializedName("installationDate")
    var installationDate: String?,

    @SerializedName("currentState")
    var currentState: String?,

    @SerializedName("currentVal")
    var currentVal: String?,

    @SerializedName("heartbeat")
    var heartbeat: Boolean?
)
