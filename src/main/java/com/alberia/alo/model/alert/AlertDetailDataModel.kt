/*
 * Holds one alert record decoded from JSON by Gson, with each property bound to its key by
 * @SerializedName. @Parcelize makes it Parcelable, so a whole alert can be passed in an Intent or
 * Bundle. Speed, coordinates and dates stay strings, so callers must parse them before any numeric
 * or time use.
 */
package com.alberia.alo.model.alert

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.tracker.TrackerDeviceCurrentAttribute
import kotlinx.parcelize.Parcelize

/**
 * Only id, userId and currentAttribute are typed non-null, and the other fields may come back
 * null. isRead is the only var, so read state can be changed in place after decoding, and the
 * change is kept when the object is parcelled.
 */
@Parcelize
data class AlertDetailDataModel(

    @SerializedName("id")
    val id: Long,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("departmentId")
    val departmentId: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("imei")
    val imei: String?,
    @SerializedName("deviceName")
    val deviceName: String?,
    @SerializedName("deviceCategory")
    val deviceCategory: String?,
    @SerializedName("deviceSubCategory")
    val deviceSubCategory: String?,
    @SerializedName("eventType")
    val eventType: String?,
    @SerializedName("alertTitle")
    val alertTitle: String?,
    @SerializedName("alertBody")
    val alertBody: String?,
    @SerializedName("alertSeverity")
    val alertSeverity: String?,
    @SerializedName("alertDate")
    val alertDate: String?,
    @SerializedName("speed")
    val speed: String?,
    @SerializedName("longitude")
    val longitude: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("alertLocation")
    val alertLocation: String?,
    @SerializedName("driverName")
    val driverName: String?,
    @SerializedName("alertDatetime")
    val alertDatetime: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("isRead")
    var isRead: Boolean?,
    @SerializedName("uniqueId")
    val uniqueId: String?,
    @SerializedName("geofenceType")
    val geofenceType: Long?,
    @SerializedName("geofenceArea")
    val geofenceArea: String?,
    @SerializedName("currentAttribute")
    val currentAttribute: TrackerDeviceCurrentAttribute,

) : Parcelable
