/*
 * Holds one surveillance device record read by Gson, using the same thirteen JSON keys as
 * SmokeDetectorModel; Gson matches keys by name, not by position.
 */
package com.alberia.alo.model.user_devices

import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares by value, and component1 is AUTO_RENEWAL, following this declared
 * order.
 */
data class SurveillanceModel(
    @SerializedName("AUTO_RENEWAL")
    val AUTO_RENEWAL: Int,
    @SerializedName("CATEGORY")
    val CATEGORY: String,
    @SerializedName("DEVICE_NAME")
    val DEVICE_NAME: String,
    @SerializedName("EXPIRY_DATE")
    val EXPIRY_DATE: String,
    @SerializedName("ID")
    val ID: Int,
    @SerializedName("IMEI")
    val IMEI: String,
    @SerializedName("LIVE")
    val LIVE: Int,
    @SerializedName("OFFER_ID")
    val OFFER_ID: String,
    @SerializedName("PRICE")
    val PRICE: String,
    @SerializedName("STATUS")
    val STATUS: Int,
    @SerializedName("TIME_STEMP")
    val TIME_STEMP: String,
    @SerializedName("USER_ID")
    val USER_ID: Int,
    @SerializedName("STREAM_LINK")
    val STREAM_LINK: String
)
