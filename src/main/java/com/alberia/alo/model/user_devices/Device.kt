/*
 * Describes one user device as a record with three roles at once. Gson reads it from JSON by the
 * upper-case keys in @SerializedName, Room stores it as a table row keyed by TOPIC, and Parcelize
 * passes it between Android components. Changing a property's type or nullability therefore
 * affects JSON mapping, database columns and parcels together.
 */
package com.alberia.alo.model.user_devices

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Room names the table after the class and still keeps SELECTED as a column, even though parcels
 * drop it. As a data class, equals and hashCode read the mutable STATUS, AUTO_RENEWAL and
 * SELECTED, so changing them after insertion into a hash-based set breaks lookups.
 */
@Entity
@Parcelize
data class Device(
    @PrimaryKey @SerializedName("TOPIC") val TOPIC: String,
    @SerializedName("DEVICE_NAME") val DEVICE_NAME: String?,
    @SerializedName("DEVICE_CATEGORY") val DEVICE_CATEGORY: String,
    @SerializedName("STATUS") var STATUS: Boolean,
    @SerializedName("ID") val ID: Int,
    @SerializedName("DEACTIVATION_DATE") val DEACTIVATION_DATE: String? = "",
    @SerializedName("AUTO_RENEWAL") var AUTO_RENEWAL: Int? = 0,
    @SerializedName("LIVE") val LIVE: Boolean = false,
    @SerializedName("OTHER") val OTHER: String? = "",
    // Not written to the parcel; restored as the default value
    @IgnoredOnParcel @SerializedName("SELECTED") var SELECTED: Int = 0,
    @SerializedName("DEVICE_MODEL") val DEVICE_MODEL: String? = "",
    @SerializedName("DEVICE_SIM") val DEVICE_SIM: String? = "",
    @SerializedName("DEVICE_SUB_CATEGORY") val DEVICE_SUB_CATEGORY: String? = "",
    @SerializedName("VEHICLE_TYPE") val VEHICLE_TYPE: String? = "",
    @SerializedName("DEVICE_ADD_DATE") val DEVICE_ADD_DATE: String? = "",
    @SerializedName("RENEW_DATE") val RENEW_DATE: String? = "",
    @SerializedName("LAST_RENEWAL_DATE") val LAST_RENEWAL_DATE: String? = "",
    @SerializedName("DEVICE_SIM_TYPE") val DEVICE_SIM_TYPE: String? = "",
    @SerializedName("PACKAGE_TYPE") val PACKAGE_TYPE: String? = "",
    @SerializedName("IS_FAVOURITE") val IS_FAVOURITE: Int? = 0,
    @SerializedName("DRIVER_NAME") val DRIVER_NAME: String? = "",
    @SerializedName("DRIVER_MOBILE_NO") val DRIVER_MOBILE_NO: String? = "",
    @SerializedName("DEVICE_NUMBER") val DEVICE_NUMBER: String? = "",
    @SerializedName("EXPIRY_DATE") val EXPIRY_DATE: String? = "",
    @SerializedName("PRICE") val PRICE: Double? = 0.0,
) : Parcelable
