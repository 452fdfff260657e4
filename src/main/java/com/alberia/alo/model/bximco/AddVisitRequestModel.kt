/*
 * Request body for recording a visit, carrying coordinates, remarks, details, a date and the UUIDs
 * of attached files.
 */
package com.alberia.alo.model.bximco

import com.google.gson.annotations.SerializedName

/**
 * date is a plain String, so its format is up to the caller.
 */
data class AddVisitRequestModel(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("details")
    val details: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("fileUuid")
    val fileUuid: ArrayList<String>
)
