/*
 * Holds one visit record from a visit history reply, with fields Gson fills from the JSON keys
 * named in each annotation. It is Parcelable, so a record can be passed between Android
 * components.
 */
package com.alberia.alo.model.bximco

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.FilesDataModel
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * Every field except id is nullable, so readers must handle missing remarks, coordinates, address,
 * dates or files.
 */
@Parcelize
data class VisitHistoryDataModel(
    @SerializedName("id") val id: Long,
    @SerializedName("remarks") val remarks: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("address") val address: String?,
    @SerializedName("created_by") val created_by: String?,
    @SerializedName("visitDetails") val visitDetails: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("files") val files: ArrayList<FilesDataModel>?
): Parcelable
