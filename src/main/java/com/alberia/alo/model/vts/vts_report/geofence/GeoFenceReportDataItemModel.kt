/*
 * One geofence report entry that Gson reads, pairing a geofence's name and type with a date,
 * vehicle details, a driver name and a body field.
 */
package com.alberia.alo.model.vts.vts_report.geofence

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an entry missing any JSON key still maps, with that property left
 * null.
 */
data class GeoFenceReportDataItemModel(
    @field:SerializedName("date")
    val date: String?,

    @field:SerializedName("geoName")
    val geoName: String?,

    @field:SerializedName("geoType")
    val geoType:String?,

    @field:SerializedName("vehicleName")
    val vehicleName: String?,

    @field:SerializedName("vehicleNo")
    val vehicleNo: String?,

    @field:SerializedName("vehicleType")
    val vehicleType: String?,

    @field:SerializedName("driverName")
    val driverName: String?,

    @field:SerializedName("body")
    val body:String?
)
