/*
 * Bundles the details of a task, such as dates, completion location, priority, budget, status and
 * attached file UUIDs, into a data class that Gson turns into JSON. Each property is written under
 * the key in its SerializedName annotation, so renaming a property leaves the JSON unchanged.
 */
package com.alberia.alo.model.alo_circle.tasks

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-nullable and has no default, so a caller must pass all sixteen values.
 */
data class AddTaskRequestModel(
    @SerializedName("dueDate") val dueDate: String,
    @SerializedName("completionLatitude") val completionLatitude: Double,
    @SerializedName("completionLongitude") val completionLongitude: Double,
    @SerializedName("completionAddress") val completionAddress: String,
    @SerializedName("taskDescription") val taskDescription: String,
    @SerializedName("priority") val priority: String,
    @SerializedName("blockerDetails") val blockerDetails: String,
    @SerializedName("taskType") val taskType: String,
    @SerializedName("securityLevel") val securityLevel: String,
    @SerializedName("progressNote") val progressNote: String,
    @SerializedName("riskAssessment") val riskAssessment: String,
    @SerializedName("budget") val budget: Double,
    @SerializedName("remarks") val remarks: String,
    @SerializedName("title") val title: String,
    @SerializedName("status") val status: String,
    @SerializedName("fileUuid") val fileUuid: ArrayList<String>
)
