/*
 * Holds the JSON body for updating a task, with Gson mapping each property to the key named in its
 * annotation.
 */
package com.alberia.alo.model.alo_circle.tasks

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null, and fileUuid is written as a JSON array of strings.
 */
data class UpdateTaskRequestModel(
    @SerializedName("userCurrentLatitude") val userCurrentLatitude: Double,
    @SerializedName("userCurrentLongitude") val userCurrentLongitude: Double,
    @SerializedName("riskAssessment") val riskAssessment: String,
    @SerializedName("progressNote") val progressNote: String,
    @SerializedName("blockerDetails") val blockerDetails: String,
    @SerializedName("remarks") val remarks: String,
    @SerializedName("status") val status: String,
    @SerializedName("fileUuid") val fileUuid: ArrayList<String>
)
