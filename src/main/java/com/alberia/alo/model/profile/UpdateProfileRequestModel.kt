/*
 * Profile-update request body that Gson serializes under the annotated keys. Through @Parcelize it
 * is also Parcelable, and all four fields may be null.
 */
package com.alberia.alo.model.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateProfileRequestModel (

    @SerializedName("fullName")
    val fullName: String?,

    @SerializedName("dob")
    val dob: String?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("email")
    val email: String?

): Parcelable
