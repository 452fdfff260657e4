/*
 * Holds check-in and check-out values as raw strings; either may be null, so check before parsing.
 */
package com.alberia.alo.model.device_attendance.home

import com.google.gson.annotations.SerializedName

data class CheckInOutResponseDataModel(
    @SerializedName("checkIn")
    val checkIn: String?,
    @SerializedName("checkOut")
    val checkOut: String?,
)
