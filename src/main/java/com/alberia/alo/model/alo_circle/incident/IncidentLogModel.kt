package com.alberia.alo.model.alo_circle.incident

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.FilesDataModel
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncidentLogModel(

    @SerializedName("title")
    val title: String?,

    @SerializedName("remarks")
    val remarks: String?,

    @SerializedName("incidentAt")
    val incidentAt: String?,

    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("longitude")
    val longitude: Double?,

    @SerializedName("files")
    val files: ArrayList<FilesDataModel>?

) : Parcelable
