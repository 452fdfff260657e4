/*
 * Holds the details of one pushed alert, with Gson mapping each property from the JSON key of the
 * same name. userId, deviceCatName, deviceSubCatName and uniqueId are declared non-null, while
 * every other field may be null when the payload leaves it out.
 */
package com.alberia.alo.model.firebase

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable writing and reading for every constructor property, so a
 * whole instance can be carried in an Intent or Bundle.
 */
@Parcelize
data class PushDetailsModel(
    @SerializedName("userId")
    val userId : String,

    @SerializedName("deviceCatName")
    val deviceCatName : String,

    @SerializedName("deviceSubCatName")
    val deviceSubCatName : String,

    @SerializedName("userType")
    val userType : String?,

    @SerializedName("deviceId")
    val deviceId : Long?,

    @SerializedName("vehicleNo")
    val vehicleNo : String?,

    @SerializedName("imeiTopic")
    val imeiTopic : String?,

    @SerializedName("alertType")
    val alertType : String?,

    @SerializedName("alertSeverity")
    val alertSeverity : String?,

    @SerializedName("messageTitle")
    val messageTitle : String?,

    @SerializedName("messageBody")
    val messageBody : String?,

    @SerializedName("eventTime")
    val eventTime : String?,

    @SerializedName("geofenceId")
    val geofenceId : Long?,

    @SerializedName("speed")
    val speed : Double?,

    @SerializedName("latitude")
    val latitude : Double?,

    @SerializedName("longitude")
    val longitude : Double?,

    @SerializedName("uniqueId")
    val uniqueId : String,

    @SerializedName("alertLocation")
    val alertLocation : String?,
) : Parcelable
