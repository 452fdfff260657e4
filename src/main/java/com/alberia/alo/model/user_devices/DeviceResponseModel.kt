/*
 * Describes one device entry read by Gson from JSON whose upper-case keys match the property names
 * one to one.
 */
package com.alberia.alo.model.user_devices

import com.google.gson.annotations.SerializedName

/**
 * Only AUTO_RENEWAL, EXPIRY_DATE, OFFER_ID and PRICE are nullable; the rest are declared non-null,
 * but Gson fills them by reflection and leaves them null when their key is absent.
 */
data class DeviceResponseModel(

    @SerializedName("AUTO_RENEWAL")
    val AUTO_RENEWAL: Int?,

    @SerializedName("CATEGORY")
    val CATEGORY: String,

    @SerializedName("DEVICE_NAME")
    val DEVICE_NAME: String,

    @SerializedName("EXPIRY_DATE")
    val EXPIRY_DATE: String?,

    @SerializedName("ID")
    val ID: Int,

    @SerializedName("LIVE")
    val LIVE: Int,

    @SerializedName("OFFER_ID")
    val OFFER_ID: String?,

    @SerializedName("PRICE")
    val PRICE: String?,

    @SerializedName("STATE")
    val STATE: Int,

    @SerializedName("STATUS")
    val STATUS: Int,

    @SerializedName("TOPIC")
    val TOPIC: String,

    @SerializedName("TYPE")
    val TYPE: String

)
