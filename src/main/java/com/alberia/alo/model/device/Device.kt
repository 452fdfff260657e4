/*
 * Holds one device record that Gson fills from the JSON key matching each field and that can pass
 * between Android components as a Parcelable; STATE, STATUS, AUTO_RENEWAL and SELECTED are var, so
 * holders can change them in place.
 */
package com.alberia.alo.model.device

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor's properties, so a field added
 * there is parcelled too unless marked like SELECTED.
 */
@Parcelize
data class Device(
    @SerializedName("TOPIC")
    val TOPIC: String,
    @SerializedName("DEVICE_NAME")
    val DEVICE_NAME: String,
    @SerializedName("TYPE")
    val TYPE: String,
    @SerializedName("CATEGORY")
    val CATEGORY: String,
    @SerializedName("STATE")
    var STATE: Int,
    @SerializedName("STATUS")
    var STATUS: Int,
    @SerializedName("ID")
    val ID: Int,
    @SerializedName("OFFER_ID")
    val OFFER_ID: String? = "",
    @SerializedName("EXPIRY_DATE")
    val EXPIRY_DATE: String? = "",
    @SerializedName("AUTO_RENEWAL")
    var AUTO_RENEWAL: Int? = 0,
    @SerializedName("PRICE")
    val PRICE: String? = "",
    @SerializedName("LIVE")
    val LIVE: Int = 0,
    @SerializedName("OTHER")
    val OTHER: String? = "",
    // Not written to the parcel; restored as 0
    @IgnoredOnParcel
    @SerializedName("SELECTED")
    var SELECTED: Int = 0
) : Parcelable
