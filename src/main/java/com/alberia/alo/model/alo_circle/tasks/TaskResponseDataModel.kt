/*
 * Holds one task record as Gson reads it from JSON, each property bound to the key named in its
 * @SerializedName, where the JSON mixes snake_case and camelCase keys. Only id is non-null; every
 * other property is nullable, so a key missing from the response leaves that property null. Dates,
 * coordinates and budget stay as raw strings, so any parsing happens wherever they are read.
 */
package com.alberia.alo.model.alo_circle.tasks

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.FilesDataModel
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize writes every primary-constructor property, including the files list, into the Parcel,
 * so the whole record can travel in a Bundle or Intent extra.
 */
@Parcelize
data class TaskResponseDataModel(
    @SerializedName("id") val id: Long,
    @SerializedName("taskTitle") val taskTitle: String?,
    @SerializedName("taskDescription") val taskDescription: String?,
    @SerializedName("assigned_to") val assignedTo: String?,
    @SerializedName("accepted_by") val acceptedBy: String?,
    @SerializedName("completed_by") val completedBy: String?,
    @SerializedName("due_date") val dueDate: String?,
    @SerializedName("files") val files: ArrayList<FilesDataModel>?,
    @SerializedName("priority") val priority: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("created_by") val createdBy: String?,
    @SerializedName("completion_latitude") val completeionStatus: String?,
    @SerializedName("completionLongitude") val completionLongitude: String?,
    @SerializedName("completionAddress") val completionAddress: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("completed_at") val completedAt: String?,
    @SerializedName("blockerDetails") val blockerDetails: String?,
    @SerializedName("taskType") val taskType: String?,
    @SerializedName("securityLevel") val securityLevel: String?,
    @SerializedName("progressNote") val progressNote: String?,
    @SerializedName("riskAssessment") val riskAssessment: String?,
    @SerializedName("budget") val budget: String?,
    @SerializedName("remarks") val remarks: String?
):Parcelable
