/*
 * Holds one smoke detector record that Gson fills from JSON, matching each property to the
 * upper-case key in its @SerializedName.
 */
package com.alberia.alo.model.user_devices

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its property null or 0 despite the non-null type, because Gson
 * sets fields reflectively.
 */
class SmokeDetectorModel(
    @SerializedName("ID")
    val ID: Int,
    @SerializedName("DEVICE_NAME")
    val DEVICE_NAME: String,
    @SerializedName("IMEI")
    val IMEI: String,
    @SerializedName("STATUS")
    val STATUS: Int,
    @SerializedName("CATEGORY")
    val CATEGORY: String,
    @SerializedName("USER_ID")
    val USER_ID: Int,
    @SerializedName("LIVE")
    val LIVE: Int,
    @SerializedName("TIME_STEMP")
    val TIME_STEMP: String,
    @SerializedName("OFFER_ID")
    val OFFER_ID: String,
    @SerializedName("EXPIRY_DATE")
    val EXPIRY_DATE: String,
    @SerializedName("AUTO_RENEWAL")
    val AUTO_RENEWAL: Int,
    @SerializedName("PRICE")
    val PRICE: String,
    @SerializedName("STREAM_LINK")
    val STREAM_LINK: String
)
