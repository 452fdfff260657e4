/*
 * Gson-mapped record for one device's hotspot: user and company ids, device and vehicle labels,
 * IMEI, network name, password and current on/off state.
 */
package com.alberia.alo.model.tracker.obd_hotspot

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must null-check each one; as a plain class it has no
 * generated equals, hashCode or copy.
 */
class ObdHotspotAtributeModel (

    @SerializedName("deviceId")
    val deviceId:Long?,

    @SerializedName("userId")
    val userId:Long?,

    @SerializedName("companyId")
    val companyId:Long?,

    @SerializedName("userType")
    val userType:String?,

    @SerializedName("deviceCategory")
    val deviceCategory:String?,

    @SerializedName("deviceSubCategory")
    val deviceSubCategory:String?,

    @SerializedName("imei")
    val imei:String?,

    @SerializedName("deviceName")
    val deviceName:String?,

    @SerializedName("vehicleNo")
    val vehicleNo:String?,

    @SerializedName("vehicleType")
    val vehicleType:String?,

    @SerializedName("ssid")
    val ssid:String?,

    @SerializedName("password")
    val password:String?,

    @SerializedName("currentState")
    val currentState:Boolean?
)
