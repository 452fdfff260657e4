/*
 * Maps the same upper-case device keys as DeviceResponseModel onto camel-case properties, and adds
 * a switchNames list of SwitchName entries.
 */
package com.alberia.alo.model.user_devices

import com.google.gson.annotations.SerializedName

/**
 * DEVICE_NAME lands in boardName, and switchNames uses a lower-camel key unlike the rest;
 * expiryDate is non-null here though DeviceResponseModel allows null, so a missing key leaves it
 * null at run time.
 */
data class NGangDeviceModel(
    @SerializedName("AUTO_RENEWAL")
    val autoRenewal: Int?,

    @SerializedName("CATEGORY")
    val category: String,

    @SerializedName("DEVICE_NAME")
    val boardName: String,

    @SerializedName("EXPIRY_DATE")
    val expiryDate: String,

    @SerializedName("ID")
    val id: Int,

    @SerializedName("LIVE")
    val live: Int,

    @SerializedName("OFFER_ID")
    val offerId: String?,

    @SerializedName("PRICE")
    val price: String?,

    @SerializedName("STATE")
    val state: Int,

    @SerializedName("STATUS")
    val status: Int,

    @SerializedName("switchNames")
    val switchNames: List<SwitchName>,

    @SerializedName("TOPIC")
    val topic: String,

    @SerializedName("TYPE")
    val type: String
)
