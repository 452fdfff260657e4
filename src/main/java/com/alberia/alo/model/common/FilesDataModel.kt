/*
 * Carries a file's download URL, subtype and uuid, read from JSON by Gson.
 */
package com.alberia.alo.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and the class can be passed between Android components as a Parcelable.
 */
@Parcelize
data class FilesDataModel(
    @SerializedName("downloadUrl")
    val downloadUrl: String?,
    @SerializedName("subType")
    val subType: String?,
    @SerializedName("uuid")
    val uuid: String?,
) : Parcelable
